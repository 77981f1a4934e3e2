// Stand-in for the view-binding library's annotation, under the name the app's code uses.
// The app's <Class>_ViewBinding classes do the binding; this marks the bound fields.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /** The view's id; left out where the binding class names it. */
    int value() default 0;
}

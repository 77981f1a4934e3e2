// Stand-in for the view-binding library's click annotation, under the name the app's code uses.
// The app's <Class>_ViewBinding classes set the listeners; this marks the handler.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    /** The ids of the views whose clicks reach the method; left out where the binding names them. */
    int[] value() default {};
}

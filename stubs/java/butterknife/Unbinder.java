// Stand-in for the view-binding library's Unbinder, under the name the app's code uses.
package butterknife;

public interface Unbinder {
    /** Bindings that hold nothing to release write no unbind(). */
    default void unbind() {
    }
}

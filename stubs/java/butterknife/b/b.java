// Stand-in for the view-binding library's debouncing click listener (shrunk name butterknife.b.b).
package butterknife.b;

import android.view.View;

/**
 * Passes one click on to a(View) and drops the clicks that come before the main thread has
 * handled it, so one tap is not handled twice.
 */
public abstract class b implements View.OnClickListener {
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            a(v);
        }
    }

    public abstract void a(View v);
}

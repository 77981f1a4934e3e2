// Stand-in for the view-binding library's debouncing click listener (shrunk name butterknife.b.b).
package butterknife.b;

import android.view.View;

/**
 * Passes a click on to a(View) and drops the further clicks on its view that come before the main
 * thread has handled it, so one tap is not handled twice.
 */
public abstract class b implements View.OnClickListener {
    private boolean enabled = true;
    private final Runnable enableAgain = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(enableAgain);
            a(v);
        }
    }

    public abstract void a(View v);
}

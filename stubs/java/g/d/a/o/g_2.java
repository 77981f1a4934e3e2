// Stand-in for QMUI's keyboard helper (shrunk name g.d.a.o.g_2).
package g.d.a.o;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class g_2 {
    private g_2() {
    }

    /** Hides the soft keyboard of the view's window. */
    public static void a(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

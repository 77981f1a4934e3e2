// Stand-in for QMUI's display helper (shrunk name g.d.a.o.e_2).
package g.d.a.o;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /** dp to px. */
    public static int k(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

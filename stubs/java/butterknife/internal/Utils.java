// Stand-in for the view-binding library's Utils, under the names the app's binding classes call;
// each hands on to butterknife.b.c.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return butterknife.b.c.b(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return butterknife.b.c.c(source, id, who, type);
    }

    public static View b(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        return findRequiredViewAsType(source, id, who, type);
    }
}

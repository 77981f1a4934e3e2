// Stand-in for the view-binding library's view lookups (shrunk name butterknife.b.c), the names
// the app's binding classes call. butterknife.internal.Utils hands on to these.
package butterknife.b;

import android.view.View;

public final class c {
    private c() {
    }

    /** The view with the id, or IllegalStateException naming what needed it. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    /** The view cast to the field's type, or IllegalStateException naming the field. */
    public static <T> T a(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }

    /** Looks the view up and casts it. */
    public static <T> T c(View source, int id, String who, Class<T> type) {
        return a(b(source, id, who), id, who, type);
    }
}

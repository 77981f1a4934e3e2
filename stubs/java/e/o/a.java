// Stand-in for the multidex installer (shrunk name e.o.a), called from App.attachBaseContext. On
// Android 5.0 and later the platform loads every dex file of the app itself, so it has nothing to do.
package e.o;

import android.content.Context;

public final class a {
    private a() {
    }

    public static void l(Context context) {
    }
}

// Stand-in for the LitePal database library, which no registry here serves: the app's start
// hands it the context; nothing in the app stores models yet.
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}

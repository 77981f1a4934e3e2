// Stand-in for the media picker library's file helper (shrunk name g_2).
package com.quexin.pickmedialib;

import java.io.File;

public final class g_2 {
    private g_2() {
    }

    /** Makes the folder, with its parents. */
    public static void b(String path) {
        new File(path).mkdirs();
    }
}

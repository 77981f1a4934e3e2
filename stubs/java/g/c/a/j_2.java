// Stand-in for a library's debug switch (shrunk name g.c.a.j_2), which the app's start turns on;
// it keeps the flag.
package g.c.a;

public final class j_2 {
    public static boolean debug;

    private j_2() {
    }

    public static void g(boolean on) {
        debug = on;
    }
}

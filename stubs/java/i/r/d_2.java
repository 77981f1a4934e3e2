// Stand-in for the Kotlin collections helper (shrunk name i.r.d_2).
package i.r;

import java.util.Arrays;
import java.util.List;

public final class d_2 {
    private d_2() {
    }

    /** The array as a list. */
    @SafeVarargs
    public static <T> List<T> x(T... array) {
        return Arrays.asList(array);
    }
}

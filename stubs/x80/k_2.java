// Stand-in for Kotlin's range helpers (minified as x80.k_2); hands on to kotlin.ranges.RangesKt.
package x80;

import kotlin.ranges.RangesKt;

public final class k_2 {
    private k_2() {
    }

    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}

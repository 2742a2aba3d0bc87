package util;

import java.util.Objects;

/**
 * Comparisons that accept null on either side.
 */
public final class NullSafe {
    private NullSafe() {
    }

    /** True when both are null or both are equal. */
    public static boolean sameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

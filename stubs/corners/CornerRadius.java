// Stand-in for Compose's CornerRadius (minified as corners.CornerRadius): a radius packed in a long,
// x in the high 32 bits and y in the low 32.
package corners;

import format.FloatFormat;

public final class CornerRadius {
    private CornerRadius() {
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /** "CornerRadius.circular(x)" when x equals y, otherwise "CornerRadius.elliptical(x, y)". */
    public static String toRadiusString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormat.format(x) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormat.format(x) + ", " + FloatFormat.format(y) + ")";
    }
}

// Stand-in for Compose's packed Constraints (minified as constraints.SizeLimits), in the same
// layout as geometry.Constraints: the low two bits pick how many bits the widths take (16, 18, 19
// or 21), the minimums sit from bit 2 and the maximums (plus one; 0 is unbounded) from bit 33.
package constraints;

public final class SizeLimits {

    /** An unbounded maximum. */
    public static final int INFINITY = Integer.MAX_VALUE;

    private static final int[] WIDTH_BITS = {16, 18, 19, 21};

    public final long value;

    public SizeLimits(long value) {
        this.value = value;
    }

    private static int widthBits(long value) {
        return WIDTH_BITS[(int) (value & 0x3L)];
    }

    public static int minWidth(long value) {
        int mask = (1 << widthBits(value)) - 1;
        return (int) (value >> 2) & mask;
    }

    public static int maxWidth(long value) {
        int mask = (1 << widthBits(value)) - 1;
        int stored = (int) (value >> 33) & mask;
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minHeight(long value) {
        int bits = widthBits(value);
        int mask = (1 << (31 - bits)) - 1;
        return (int) (value >> (2 + bits)) & mask;
    }

    public static int maxHeight(long value) {
        int bits = widthBits(value);
        int mask = (1 << (31 - bits)) - 1;
        int stored = (int) (value >> (33 + bits)) & mask;
        return stored == 0 ? INFINITY : stored - 1;
    }

    /** Packs the four bounds, giving the widths the fewest bits that hold both sides. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int width = (maxWidth == INFINITY ? minWidth : maxWidth) + 1;
        int height = (maxHeight == INFINITY ? minHeight : maxHeight) + 1;
        for (int focus = 0; focus < WIDTH_BITS.length; focus++) {
            int bits = WIDTH_BITS[focus];
            if (width < (1 << bits) && height < (1 << (31 - bits))) {
                long storedMaxWidth = maxWidth == INFINITY ? 0 : maxWidth + 1;
                long storedMaxHeight = maxHeight == INFINITY ? 0 : maxHeight + 1;
                return focus
                        | ((long) minWidth << 2)
                        | (storedMaxWidth << 33)
                        | ((long) minHeight << (2 + bits))
                        | (storedMaxHeight << (33 + bits));
            }
        }
        throw new IllegalArgumentException("Can't represent a width of " + width + " and height of " + height);
    }

    /**
     * Copies the bounds, replacing those given; a set bit of [mask] (1: minWidth, 2: maxWidth,
     * 4: minHeight, 8: maxHeight) keeps the current value instead.
     */
    public static long copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack(
                (mask & 1) != 0 ? minWidth(value) : minWidth,
                (mask & 2) != 0 ? maxWidth(value) : maxWidth,
                (mask & 4) != 0 ? minHeight(value) : minHeight,
                (mask & 8) != 0 ? maxHeight(value) : maxHeight);
    }
}

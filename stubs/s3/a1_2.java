// Stand-in for Compose's packed touch-bounds helper (minified as s3.a1_2): c packs the expansion of
// a node's four sides, in pixels, into one long (16 bits each: start, top, end, bottom).
package s3;

public final class a1_2 {
    private a1_2() {
    }

    public static long c(int start, int top, int end, int bottom) {
        return ((long) (start & 0xFFFF) << 48) | ((long) (top & 0xFFFF) << 32) | ((long) (end & 0xFFFF) << 16) | (bottom & 0xFFFF);
    }
}

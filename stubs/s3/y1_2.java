// Stand-in for Compose's touch-bounds constants (minified as s3.y1_2): b is the expansion of a node
// that has none, 0 on every side.
package s3;

public final class y1_2 {
    public static final int b = 0;

    private y1_2() {
    }
}

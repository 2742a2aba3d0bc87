// Stand-in for kotlinx.serialization's char pool limits (minified gc0.c_2): a, the most chars the
// pool keeps.
package gc0;

public final class c_2 {
    public static final int a = 1 << 20;
}

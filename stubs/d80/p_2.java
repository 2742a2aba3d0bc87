// Stand-in for Kotlin's NoWhenBranchMatchedException (minified as d80.p_2).
package d80;

public final class p_2 extends RuntimeException {
    public p_2(int variant) {
        super();
    }
}

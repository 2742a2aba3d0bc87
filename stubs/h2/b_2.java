// Stand-in for Compose runtime's changed-flag helper (minified as h2.b_2): v turns the "changed" flags a caller got into those it passes on (a parameter's "same" state counts as "different" for the callee when it was uncertain).
package h2;

public final class b_2 {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001 << 1;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(LOW_BITS | HIGH_BITS);

    private b_2() {
    }

    public static int v(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }
}

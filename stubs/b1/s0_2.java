// Stand-in for androidx.collection's scatter map helpers (minified as b1.s0_2): a is the empty group
// (every control byte empty, 0x80, with the end marker 0xFF first) that a new, empty map starts on.
package b1;

public final class s0_2 {
    public static final long[] a = {0x80808080808080FFL};

    private s0_2() {
    }
}

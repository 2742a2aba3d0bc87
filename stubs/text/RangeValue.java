// Stand-in for Compose's TextRange: a selection as one packed long (start in the high 32 bits, end
// in the low 32).
package text;

public final class RangeValue {
    public static final long ZERO = 0L;
    /** The class's stability flags, as the compose compiler reads them. */
    public static final int STABILITY = 0;

    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }

    /** True when the selection is a cursor: start and end are the same. */
    public static boolean isCollapsed(long packed) {
        return TextRanges.start(packed) == TextRanges.end(packed);
    }
}

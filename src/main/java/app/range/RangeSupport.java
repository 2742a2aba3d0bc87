package app.range;

/** The kinds of value range that conditions read. */
public final class RangeSupport {
    /** The kind a range gets when the condition names none. */
    public static final int DEFAULT_KIND = 0;

    private RangeSupport() {
    }
}

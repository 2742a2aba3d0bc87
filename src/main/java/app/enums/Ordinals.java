package app.enums;

/** Ordinals for switches over enum values that may be null. */
public final class Ordinals {
    private Ordinals() {
    }

    /** The constant's ordinal, or -1 for null. */
    public static int ordinalOf(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    /**
     * The ordinal of a state kept as its 1-based number (0 for none gives -1), as the countdown
     * keeps its mode.
     */
    public static int ordinalOf(int state) {
        return state - 1;
    }
}

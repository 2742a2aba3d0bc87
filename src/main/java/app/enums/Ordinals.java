package app.enums;

/** Ordinals for switches over enum values that may be null. */
public final class Ordinals {
    private Ordinals() {
    }

    /** The constant's ordinal, or -1 for null. */
    public static int ordinalOf(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }
}

package app.enums;

/**
 * Keys of enum values that are stored as int codes.
 */
public final class EnumValues {

    private EnumValues() {
    }

    /**
     * The key to hash a code by; equal codes give equal keys.
     */
    public static Object keyOf(int code) {
        return Integer.valueOf(code);
    }
}

package helpers;

/** Maps the 1-based code of a constant to its ordinal. */
public final class EnumHelper {
    private EnumHelper() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}

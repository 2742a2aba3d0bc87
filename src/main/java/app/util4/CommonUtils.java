package app.util4;

/** Small helpers shared across the app. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The bytes as lower-case hex. */
    public static String encodeBytes(byte[] bytes) {
        StringBuilder b = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            b.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        }
        return b.toString();
    }

    /** True for a list with at least one element; null counts as empty. */
    public static boolean isNotEmpty(java.util.Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /** The parts joined with nothing between them; null parts read "null". */
    public static String concat(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String part : parts) {
            b.append(part);
        }
        return b.toString();
    }

    /** The 0-based ordinal of a 1-based code. */
    public static int ordinal(int code) {
        return code - 1;
    }
}

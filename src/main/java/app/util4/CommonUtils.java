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
}

package values;

/**
 * Reads values stored as text.
 */
public final class ValueParser {

    private ValueParser() {
    }

    /**
     * The number that the text holds, or the fallback when it is null or not a number.
     */
    public static long parseLong(String text, long fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

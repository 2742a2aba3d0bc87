package values;

/**
 * Reads values stored as text.
 */
public final class ValueParser {

    private ValueParser() {
    }

    /**
     * True for "true" and false for "false", in any letter case; the fallback for null or any
     * other text.
     */
    public static boolean parseBoolean(String text, boolean fallback) {
        if (text == null) {
            return fallback;
        }
        String value = text.trim();
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        if (value.equalsIgnoreCase("false")) {
            return false;
        }
        return fallback;
    }

    /** A config value as a flag: a Boolean as it is, any other value by its text. */
    public static boolean parseBoolean(Object value, boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return parseBoolean(value == null ? null : value.toString(), fallback);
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

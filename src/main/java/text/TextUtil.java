package text;

/**
 * Joins text parts.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** A builder holding the parts in order. */
    public static StringBuilder concatToBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts in order. */
    public static String concat(String... parts) {
        return concatToBuilder(parts).toString();
    }

    /** True when the text has at least one character. */
    public static boolean isPresent(String text) {
        return text != null && !text.isEmpty();
    }

    /** True when the text has a character that is not white space. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The values' text in order, joined. */
    public static String format(Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(value);
        }
        return builder.toString();
    }
}

package text;

/**
 * Joins text parts.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** A builder holding the parts in order. */
    public static StringBuilder concatToBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts in order. */
    public static String concat(Object... parts) {
        return concatToBuilder(parts).toString();
    }

    /** The parts in order, as a message text. */
    public static String format(Object... parts) {
        return concat(parts);
    }

    /** The value between a prefix and a suffix. */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The constant's position in its enum, or -1 for none. */
    public static int ordinal(Object constant) {
        return constant == null ? -1 : ((Enum<?>) constant).ordinal();
    }

    /** True when the text has a character other than white space. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** The text trimmed, or null when nothing is left. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** True when the text has at least one character. */
    public static boolean isPresent(String text) {
        return text != null && !text.isEmpty();
    }

    /** True when the text has a character that is not white space. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}

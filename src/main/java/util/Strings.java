package util;

import strings.StringUtil;

/** String helpers of the messages; see {@link StringUtil}. */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        return StringUtil.concat(parts);
    }

    /** Trims the text; null, empty or blank text gives null. */
    public static String normalize(String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}

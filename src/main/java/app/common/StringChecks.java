package app.common;

import util.Strings;

/** Text checks of the list items; see {@link Strings}. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return Strings.isEmpty(text);
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean hasValue(String text) {
        return Strings.hasText(text);
    }
}

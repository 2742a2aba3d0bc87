package text;

import util.Strings;

/** Text checks of the screens; see {@link Strings}. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean hasText(String text) {
        return Strings.hasText(text);
    }
}

package app.util4;

import java.util.Collection;
import util.Strings;

/** Checks of form field values; see {@link Strings}. */
public final class Validators {
    private Validators() {
    }

    /** True when the text has at least one character. */
    public static boolean hasText(CharSequence text) {
        return Strings.isNotEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return Strings.isBlank(text);
    }

    public static boolean hasItems(Collection items) {
        return Strings.hasItems(items);
    }
}

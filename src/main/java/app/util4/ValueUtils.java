package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.BiFunction;
import strings.StringUtil;
import util.Strings;

/** Value checks of the forms and presenters; see {@link Strings}. */
public final class ValueUtils extends StringUtil {
    /** The default entries of a list that has none of its own. */
    public static final ArrayList DEFAULTS = new ArrayList();

    private ValueUtils() {
    }

    /** Trims the text; null, empty or blank text gives null. */
    public static String normalize(String text) {
        return Strings.normalize(text);
    }

    public static boolean isBlank(CharSequence text) {
        return Strings.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return Strings.isEmpty(text);
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean isValid(String text) {
        return Strings.hasText(text);
    }

    public static boolean hasItems(Collection items) {
        return Strings.hasItems(items);
    }

    public static long orDefault(Long value, long fallback) {
        return value != null ? value : fallback;
    }

    /** Two nulls match, one null does not; otherwise {@code equal} decides. */
    public static boolean matches(Object a, Object b, BiFunction equal) {
        return Strings.nullSafeEquals(a, b, equal);
    }
}

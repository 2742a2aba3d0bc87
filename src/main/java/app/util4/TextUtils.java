package app.util4;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Function;
import util.Strings;

/** Text helpers of the connection and the screens, after Android's TextUtils. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return Strings.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return Strings.isNotEmpty(text);
    }

    /** The items' texts with the delimiter between them. */
    public static String join(CharSequence delimiter, Iterable<?> items) {
        StringBuilder b = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                b.append(delimiter);
            }
            b.append(item);
            first = false;
        }
        return b.toString();
    }

    public static String join(CharSequence delimiter, Object[] items) {
        return join(delimiter, Arrays.asList(items));
    }

    /** Each item turned to text by {@code toText}, with the delimiter between them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String join(Iterable<?> items, CharSequence delimiter, Function toText) {
        StringBuilder b = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                b.append(delimiter);
            }
            b.append(toText.apply(item));
            first = false;
        }
        return b.toString();
    }

    /** A constant-style key: the text in upper case. */
    public static String toKey(String text) {
        return text.toUpperCase(Locale.ROOT);
    }

    /** The simple class name of a value, or "null". */
    public static String typeName(Object value) {
        return value == null ? "null" : value.getClass().getSimpleName();
    }
}

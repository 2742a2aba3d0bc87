package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Function;

import util.Strings;

/** Small helpers of the presenters and steps; see {@link Strings}. */
public final class Utils {
    private Utils() {
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean hasText(String text) {
        return Strings.hasText(text);
    }

    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Each item through the function, in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List mapAll(Collection items, Function function) {
        List result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(function.apply(item));
        }
        return result;
    }

    /** The text cut to at most max characters; null stays null. */
    public static String limit(int max, String text) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max);
    }

    /** The digits of the text, or null when it has none. */
    public static String digitsOf(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.length() == 0 ? null : digits.toString();
    }

    /** The default time zone's offset from UTC now, in milliseconds. */
    public static int timezoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /** A freshly assembled stream; with no assembly hook installed it is handed back as it is. */
    public static <T> T wrapStream(T source) {
        return source;
    }

    /** A freshly assembled single; with no assembly hook installed it is handed back as it is. */
    public static <T> T wrapSingle(T source) {
        return source;
    }

    /** The message's wire bytes (as Serializer gives them). */
    public static byte[] serialize(proto.Message2 message) throws java.io.IOException {
        return app.util4.Serializer.serialize(message);
    }
}

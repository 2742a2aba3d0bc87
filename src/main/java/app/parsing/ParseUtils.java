package app.parsing;

import android.util.Log;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads values out of config strings; values that cannot be read are reported to {@link #logger}.
 */
public final class ParseUtils {
    public static final Reporter logger = new Reporter();

    private ParseUtils() {
    }

    /** "true" or "false" in any case; anything else gives defaultValue. */
    public static Boolean parseBoolean(String text, Boolean defaultValue) {
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }

    /**
     * A comma-separated list, each item trimmed and converted; null text gives null, and a list
     * with an item that cannot be converted is reported and gives null.
     */
    public static ArrayList parseList(String text, Function<String, ?> converter) {
        if (text == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (String item : text.split(",")) {
            String trimmed = item.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            try {
                list.add(converter.apply(trimmed));
            } catch (Exception e) {
                logger.report(new IllegalStateException("Error on parsing list value: " + trimmed));
                return null;
            }
        }
        return list;
    }

    /** Reports config values that could not be read. */
    public static final class Reporter {
        public void report(Throwable error) {
            Log.w("ParseUtils", error.getMessage(), error);
        }
    }
}

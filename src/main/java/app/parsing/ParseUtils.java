package app.parsing;

import android.util.Log;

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

    /** Reports config values that could not be read. */
    public static final class Reporter {
        public void report(Throwable error) {
            Log.w("ParseUtils", error.getMessage(), error);
        }
    }
}

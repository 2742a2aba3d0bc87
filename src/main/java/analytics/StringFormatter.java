package analytics;

import strings.StringUtil;

/**
 * Joins text parts.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** The parts in order. */
    public static String concat(Object... parts) {
        return StringUtil.concat(parts);
    }
}

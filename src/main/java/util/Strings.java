package util;

import strings.StringUtil;

/** String helpers of the messages; see {@link StringUtil}. */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        return StringUtil.concat(parts);
    }
}

package formatting;

import strings.StringUtil;

/**
 * Text helpers of the value records.
 */
public final class DtoUtil {

    private DtoUtil() {
    }

    /** Appends the simple name of {@code type} and {@code open}. */
    public static void appendClassName(Class<?> type, StringBuilder builder, String open) {
        StringUtil.appendClassName(type, builder, open);
    }
}

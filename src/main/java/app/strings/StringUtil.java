package app.strings;

/** The string helpers of {@link strings.StringUtil}, under the name some messages call. */
public final class StringUtil extends strings.StringUtil {
    private StringUtil() {
    }
}

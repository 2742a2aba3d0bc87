package builders;

/**
 * Helpers for building descriptions of values.
 */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /**
     * Appends a value, a separator, a second value and a second separator, in that order.
     */
    public static void appendPairs(StringBuilder sb, String first, String separator, String second, String tail) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(tail);
    }
}

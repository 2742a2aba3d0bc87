package text;

/**
 * Cleans user-entered text.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The text without leading and trailing whitespace, or null when nothing else is left.
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}

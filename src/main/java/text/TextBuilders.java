package text;

/**
 * Starts a text that later parts are appended to.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding the parts in order. */
    public static StringBuilder start(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}

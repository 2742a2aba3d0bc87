package app.strings;

/** Starts a message around a number, for the caller to append the rest. */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** prefix, then value, then suffix. */
    public static StringBuilder startWith(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}

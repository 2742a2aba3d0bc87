package app.tasks;

public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    /** Appends the value and the closing character, then returns the text. */
    public static String finishWith(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}

package app.widgets;

/**
 * How a label's text is styled: plain, emphasised, or marked as an error.
 */
public enum TextStyle {
    NORMAL,
    EMPHASIS,
    ERROR;

    /** A headline's text: the emphasised style, under the name the headline views use. */
    public static final TextStyle Headline = EMPHASIS;
}

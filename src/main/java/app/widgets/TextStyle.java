package app.widgets;

/**
 * How a label's text is styled: plain, emphasised, or marked as an error.
 */
public enum TextStyle {
    NORMAL,
    EMPHASIS,
    ERROR
}

package uikit;

/**
 * The tone of a styled text: default, positive or negative.
 */
public enum TextTone {
    DEFAULT,
    POSITIVE,
    NEGATIVE
}

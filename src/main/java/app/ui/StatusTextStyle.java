package app.ui;

/**
 * How a row's text shows a check: plain, matched (success) or failed (error).
 */
public enum StatusTextStyle {
    NORMAL,
    SUCCESS,
    ERROR
}

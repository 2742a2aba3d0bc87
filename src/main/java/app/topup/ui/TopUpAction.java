package app.topup.ui;

/**
 * Kinds of update the top-up screen can be told to apply.
 */
public enum TopUpAction {
    SHOW_PROGRESS,
    SHOW_ACCOUNT_INFO_ERROR,
    SET_TITLE,
    SHOW_TOP_UP_METHODS
}

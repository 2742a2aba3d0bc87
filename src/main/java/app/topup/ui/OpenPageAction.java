package app.topup.ui;

/**
 * Kinds of update the page screen (3-D Secure and other pages) can be told to apply.
 */
public enum OpenPageAction {
    OPEN_PAGE_BODY,
    OPEN_URL,
    SHOW_CANCEL_3DS_DIALOG,
    SHOW_BACK_BUTTON,
    IMPOSSIBLE_TO_CANCEL_3DS
}

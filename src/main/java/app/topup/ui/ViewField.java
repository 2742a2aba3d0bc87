package app.topup.ui;

/**
 * The values of the receipt screen's view that its presenter sets: whether sending is allowed and
 * whether progress shows.
 */
public enum ViewField {
    ALLOW_SEND,
    SHOW_PROGRESS
}

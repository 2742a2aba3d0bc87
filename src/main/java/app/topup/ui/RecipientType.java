package app.topup.ui;

/**
 * Who the chat view's messages go to.
 */
public enum RecipientType {
    DRIVER,
}

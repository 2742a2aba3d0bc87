package app.topup.ui;

/**
 * Commands to the receipt screen.
 */
public enum ReceiptCommand {
    SHOW_SUCCESS,
    SHOW_ERROR
}

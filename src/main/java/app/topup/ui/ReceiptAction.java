package app.topup.ui;

/**
 * Commands to the receipt screen; the constants are those that the app sends.
 */
public enum ReceiptAction {
}

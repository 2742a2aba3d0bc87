package app.topup.ui;

/**
 * Commands to the amount screen; the constants are those that the app sends.
 */
public enum AmountAction {
}

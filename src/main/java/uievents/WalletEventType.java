package uievents;

/**
 * What the wallet top-up screen's view reports; the screen switches on the ordinal: cancel, the
 * cvv entered, confirm, open a payment page's url, a payment dialog closed.
 */
public enum WalletEventType {
    CANCEL,
    CVV_ENTERED,
    CONFIRM,
    OPEN_URL,
    DIALOG_CLOSED,
}

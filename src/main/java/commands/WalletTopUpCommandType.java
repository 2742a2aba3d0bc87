package commands;

/**
 * Kinds of update the wallet top-up screen can be told to apply.
 */
public enum WalletTopUpCommandType {
    ENABLE_CONFIRM,
    SHOW_GOPAY_DIALOG,
    SHOW_DANA_DIALOG,
    REQUEST_CARD_CVV
}

package app.topup.ui;

/**
 * Kinds of update the wallet screen can be told to apply.
 */
public enum WalletAction {
    SHOW_PAYMENT_INFO,
    NOTIFY_ERROR_ON_CREATE_WALLET,
    SHOW_PROGRESS,
    ENABLE_CONFIRM,
    SHOW_ERROR_ON_TOP_UP
}

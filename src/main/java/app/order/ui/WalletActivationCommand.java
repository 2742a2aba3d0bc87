/*
 * Four wallet-activation commands covering progress and two error cases.
 */
package app.order.ui;

public enum WalletActivationCommand{
    ALLOW_ACTIVATE,
    SHOW_PROGRESS,
    NOTIFY_ERROR_ON_CREATE_WALLET,
    SHOW_ERROR_ON_TOP_UP
}

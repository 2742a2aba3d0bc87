/*
 * Wallet screen actions: selecting wallets, merchants, currency or action, topping up, closing the
 * payment dialog.
 */
package app.events;

public enum WalletScreenAction {
    EXIT,
    ABOUT,
    SELECT_WALLET,
    CREATE_WALLET,
    TOP_UP_WALLET,
    SELECT_MERCHANT,
    SHOW_MORE_MERCHANTS,
    SELECT_CURRENCY,
    SELECT_ACTION,
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG
}

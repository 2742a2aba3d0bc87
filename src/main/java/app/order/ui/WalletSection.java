/*
 * Four wallet sections; PaymentItemInfo uses one of them as its type tag.
 */
package app.order.ui;

public enum WalletSection{
    PAYMENTS, TIPS, AUTO_TOP_UP, TRANSACTIONS
}

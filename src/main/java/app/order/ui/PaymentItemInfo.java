/*
 * Pairs a wallet section with an untyped value that callers must cast.
 */
package app.order.ui;

public final class PaymentItemInfo{
    final public WalletSection type;
    final public Object value;

    public PaymentItemInfo(WalletSection type, Object value) {
        this.type=type;
        this.value=value;
    }
}

package app.flow;

import app.api.PaymentMethod2;

/**
 * A corporate account's row of the payment choice list (the method the list maps from
 * CORPORATE_ACCOUNT): its method and whether it is selected.
 */
public final class WalletAppItem extends PaymentMethodOption {
    public final PaymentMethod2 paymentMethod;
    public final boolean selected;

    public WalletAppItem(PaymentMethod2 paymentMethod, boolean selected) {
        super(PaymentMethod.CORPORATE_ACCOUNT);
        this.paymentMethod = paymentMethod;
        this.selected = selected;
    }
}

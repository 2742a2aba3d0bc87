package app.flow;

import app.api.PaymentMethod2;

/**
 * A wallet app's row of the payment choice list: its method and whether it is selected.
 */
public final class WalletAppItem {
    public final PaymentMethod2 method;
    public final boolean selected;

    public WalletAppItem(PaymentMethod2 method, boolean selected) {
        this.method = method;
        this.selected = selected;
    }
}

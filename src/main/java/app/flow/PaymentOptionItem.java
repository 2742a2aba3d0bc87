package app.flow;

import app.api.PaymentMethod2;

/**
 * A row of the payment choice list: the method, how it is shown (its option's method: cash, empty
 * card, terminal, wallet, Apple Pay) and whether it is the selected one.
 */
public final class PaymentOptionItem extends PaymentMethodOption {
    public final PaymentMethod2 paymentMethod;
    public final boolean selected;

    public PaymentOptionItem(PaymentMethod2 paymentMethod, PaymentMethod kind, boolean selected) {
        super(kind);
        this.paymentMethod = paymentMethod;
        this.selected = selected;
    }
}

package app.flow;

import app.api.PaymentMethod2;

/**
 * A row of the payment choice list: the method, how it is shown (cash, empty card, terminal,
 * wallet, Apple Pay) and whether it is the selected one.
 */
public final class PaymentOptionItem {
    public final PaymentMethod2 method;
    public final PaymentMethod kind;
    public final boolean selected;

    public PaymentOptionItem(PaymentMethod2 method, PaymentMethod kind, boolean selected) {
        this.method = method;
        this.kind = kind;
        this.selected = selected;
    }
}

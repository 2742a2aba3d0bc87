package app.flow;

import app.api.PaymentMethodDetails;

/** A card as a way to pay an order: a payment option that can be disabled (a card that cannot pay now). */
public class CardPaymentOption extends paymentoptions.PaymentOption {
    public boolean disabled;

    public CardPaymentOption(PaymentMethodDetails method, boolean disabled) {
        super(method);
        this.disabled = disabled;
    }
}

package app.payment.card;

import app.api.PaymentMethod;
import app.model.Amount;

/** A card payment to make: through which gateway, by which method, how much, and the card's label. */
public final class CardPaymentRequest {
    public final Object gateway;
    public final PaymentMethod method;
    public final Amount amount;
    public final String cardLabel;

    public CardPaymentRequest(Object gateway, PaymentMethod method, Amount amount, String cardLabel) {
        this.gateway = gateway;
        this.method = method;
        this.amount = amount;
        this.cardLabel = cardLabel;
    }
}

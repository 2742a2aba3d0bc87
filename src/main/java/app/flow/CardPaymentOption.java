package app.flow;

/** A card as a way to pay an order: a payment option that can be disabled (a card that cannot pay now). */
public class CardPaymentOption extends PaymentMethodOption {
    public boolean disabled;

    public CardPaymentOption(boolean disabled) {
        super(PaymentMethod.CREDIT_CARD);
        this.disabled = disabled;
    }
}

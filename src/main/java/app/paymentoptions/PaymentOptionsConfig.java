package app.paymentoptions;

/** Settings of the payment options a card offers. */
public final class PaymentOptionsConfig {
    /** The state a payment option starts in: not selected. */
    public static final int DEFAULT_STATE = 0;

    private PaymentOptionsConfig() {
    }
}

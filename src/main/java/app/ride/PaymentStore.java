package app.ride;

/**
 * The payment work of the session, kept once per module: holds the payment factory's product.
 */
public final class PaymentStore {
    public final Object payments;

    public PaymentStore(Object payments) {
        this.payments = payments;
    }
}

package app.checkout;

/**
 * A checkout in progress; finish ends it once payment is confirmed.
 */
public interface CheckoutFlow {
    void finish();
}

package app.model;

/** A payment account held with Stripe, known by its key. */
public final class StripeAccount implements PaymentAccount {
    public final String key;

    public StripeAccount(String key) {
        this.key = key;
    }
}

package results;

/**
 * What a payment request ended with: the request, the error it failed with (null when none) and
 * the payment's details (null when they could not be read).
 */
public final class PaymentRequestOutcome {
    public final Object request;
    public final Throwable error;
    public final Object details;

    public PaymentRequestOutcome(Object request, Throwable error, Object details) {
        this.request = request;
        this.error = error;
        this.details = details;
    }
}

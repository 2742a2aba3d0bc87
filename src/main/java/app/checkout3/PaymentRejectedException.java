package app.checkout3;

/**
 * A wallet top-up that the payment service rejected, with the reason it gave.
 */
public final class PaymentRejectedException extends RuntimeException {
    public final Object failureReason;

    public PaymentRejectedException(String message, Object failureReason) {
        super(message);
        this.failureReason = failureReason;
    }
}

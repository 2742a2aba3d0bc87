package app.payment;

/**
 * Where a trip's payment stands: the payment was rejected, is being processed, or is paid.
 */
public enum PaymentState {
    REJECTED,
    PROCESSING,
    PAID
}

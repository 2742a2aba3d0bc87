/*
 * Payment failure reasons, each holding a fixed integer code in the public field code, numbered 1
 * to 12 in declaration order.
 */
package app.api;

public enum PaymentFailureReason {
    INSUFFICIENT_FUNDS(1),
    WITHDRAWAL_LIMIT_EXCEEDED(2),
    INCORRECT_CARD_DETAILS(3),
    THREE_D_SECURE_REQUIRED(4),
    UNSUPPORTED_CARD_TYPE(5),
    ENCRYPTION_KEY_STALE(6),
    THREE_D_SECURE_FAILED(7),
    GATEWAY_TIMEOUT(8),
    INVALID_PHONE_NUMBER(9),
    TOO_MANY_ATTEMPTS(10),
    DUPLICATED_REQUEST(11),
    IDEMPOTENT_CHARGE_NOT_IMPLEMENTED(12);

    public final int code;

    private PaymentFailureReason(final int n2) {
        this.code = n2;
    }
}

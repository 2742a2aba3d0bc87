package payments;

import app.api.PaymentFailureReason;
import app.api.PaymentStatus;
import app.model.EntityId;

/**
 * What a payment flow answers: the payment's id, its status and, when rejected, the reason. Each
 * payment method's result adds what its own flow shows next.
 */
public class PaymentResult {
    /** The answer of a flow that ended without a payment: no id, status or reason. */
    public static final PaymentResult EMPTY = new PaymentResult();

    public EntityId id;
    public PaymentStatus status;
    public PaymentFailureReason failureReason;
    public ResultOption option;
}

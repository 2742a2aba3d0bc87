package app.payment8;

import app.connect.BaseTask;

import app.model.Amount;

import app.api.OrderStatus;
import app.api.CancellationReason;

/**
 * Task with an optional fee amount. The constructor never sets feeRequest, so it starts null.
 */
public final class PaymentTask extends BaseTask {
    public PaymentTask(OrderStatus orderStatus, CancellationReason cancellationReason) {
        super(orderStatus, cancellationReason);
    }

    public Amount feeRequest;

    /** The task's status as it changes: an Optional, empty until the status is known. */
    public final app.core2.WalletStatusSource.StatusSource status = new app.core2.WalletStatusSource.StatusSource();
}

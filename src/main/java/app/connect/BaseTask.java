package app.connect;

import app.api.CancellationReason;
import app.api.OrderStatus;

/** A task about an order in a given status, with the reason it was cancelled for. */
public class BaseTask {
    public final OrderStatus orderStatus;
    public final CancellationReason cancellationReason;

    public BaseTask(OrderStatus orderStatus, CancellationReason cancellationReason) {
        this.orderStatus = orderStatus;
        this.cancellationReason = cancellationReason;
    }
}

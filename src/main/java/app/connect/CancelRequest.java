package app.connect;

import app.api.CancellationReason;
import app.api.OrderStatus;

/**
 * A request to cancel an order: the status it ends in and the reason given.
 */
public final class CancelRequest {
    public final OrderStatus status;
    public final CancellationReason reason;

    public CancelRequest(OrderStatus status, CancellationReason reason) {
        this.status = status;
        this.reason = reason;
    }
}

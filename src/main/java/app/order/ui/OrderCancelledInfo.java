package app.order.ui;

import app.api.CancellationReason;
import app.api.OrderStatus;
import app.model.Ride;

/**
 * What the view shows when an order is cancelled: its status, the ride, why, and the comment given.
 */
public final class OrderCancelledInfo {
    public final OrderStatus status;
    public final Ride ride;
    public final CancellationReason reason;
    public final String comment;

    public OrderCancelledInfo(OrderStatus status, Ride ride, CancellationReason reason, String comment) {
        this.status = status;
        this.ride = ride;
        this.reason = reason;
        this.comment = comment;
    }
}

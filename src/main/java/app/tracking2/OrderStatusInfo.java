package app.tracking2;

import app.api.OrderStatus;

/**
 * An order's status as an analytics event reports it: the status, and what came with it (null when
 * nothing did).
 */
public final class OrderStatusInfo {
    public final OrderStatus status;
    public final Object detail;

    public OrderStatusInfo(OrderStatus status, Object detail) {
        this.status = status;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return String.valueOf(status);
    }
}

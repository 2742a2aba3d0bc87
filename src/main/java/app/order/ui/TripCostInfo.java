package app.order.ui;

import app.api.Order;

import app.model.Amount;

/**
 * Immutable holder with no equals, so instances compare by identity.
 */
public final class TripCostInfo {
    public final Order order;
    public final Amount price;
    public final boolean withTips;

    public TripCostInfo(Order order, Amount price, boolean withTips) {
        this.order = order;
        this.price = price;
        this.withTips = withTips;
    }
}

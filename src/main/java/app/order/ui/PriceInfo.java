package app.order.ui;

import app.api.Order;

import app.model.Amount;

/**
 * Same shape as PriceHolder; with no equals, instances compare by identity.
 */
public final class PriceInfo {
    public final Order order;
    public final Amount price;

    public PriceInfo(Order order, Amount price) {
        this.order = order;
        this.price = price;
    }
}

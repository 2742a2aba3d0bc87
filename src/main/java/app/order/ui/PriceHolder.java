package app.order.ui;

import app.api.Order;

import app.model.Amount;

/**
 * Same shape as PriceInfo; with no equals, instances compare by identity.
 */
public final class PriceHolder {
    public final Order order;
    public final Amount price;

    public PriceHolder(Order order, Amount price) {
        this.order = order;
        this.price = price;
    }
}

package app.order.ui;

import app.api.Order;

import app.model.Amount;

/**
 * Same shape as PriceHolder; with no equals, instances compare by identity.
 */
public final class EstimatedPrice {
    public final Order order;
    public final Amount price;

    /** The kind of estimate the price is, for a price given without its order (the bonus screen's). */
    public final app.api.EstimateType estimateType;

    public EstimatedPrice(Order order, Amount price) {
        this.order = order;
        this.price = price;
        this.estimateType = null;
    }

    public EstimatedPrice(app.api.EstimateType estimateType, Amount price) {
        this.order = null;
        this.price = price;
        this.estimateType = estimateType;
    }
}

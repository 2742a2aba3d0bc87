package app.order.ui;

import app.api.Order;

import app.model.Amount;
import app.model.CostDetails;

/**
 * Same shape as EstimatedPrice; with no equals, instances compare by identity.
 * The order screen's cost gives the price with its details (and no order).
 */
public final class PriceHolder {
    public final Order order;
    public final Amount price;
    /** The price's details, as an estimate gives them; null for a price given with its order. */
    public final CostDetails details;

    public PriceHolder(Order order, Amount price) {
        this.order = order;
        this.price = price;
        this.details = null;
    }

    public PriceHolder(Amount price, CostDetails details) {
        this.order = null;
        this.price = price;
        this.details = details;
    }
}

/*
 * Trip cost in one of two shapes, chosen by constructor: an order with its price and tip flag, or
 * a minimum to maximum range in a currency. Each constructor sets the other shape's fields to
 * null, or withTips to false.
 */
package app.order.ui;

import app.api.Order;

import app.model.Amount;

public final class TripCostInfo {
    public final Order order;
    public final Amount price;
    public final boolean withTips;
    /**
     * Boxed Doubles, so null marks the order-based form.
     */
    public final Double minCost;
    public final Double maxCost;
    public final String currency;

    public TripCostInfo(Order order, Amount price, boolean withTips) {
        this.order = order;
        this.price = price;
        this.withTips = withTips;
        this.minCost = null;
        this.maxCost = null;
        this.currency = null;
    }

    /** An estimated cost range, from minCost to maxCost in currency, with no order behind it. */
    public TripCostInfo(Double minCost, Double maxCost, String currency) {
        this.order = null;
        this.price = null;
        this.withTips = false;
        this.minCost = minCost;
        this.maxCost = maxCost;
        this.currency = currency;
    }
}

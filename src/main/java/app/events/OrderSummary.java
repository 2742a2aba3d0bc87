package app.events;

import app.billing.PriceItem;

/**
 * All fields are stored as given; nothing checks that position lies within total.
 */
public final class OrderSummary {
    public final PriceItem priceItem;
    public final String label;
    public final int position;
    public final int total;

    public OrderSummary(PriceItem item, String label, int position, int total) {
        this.priceItem = item;
        this.label = label;
        this.position = position;
        this.total = total;
    }
}

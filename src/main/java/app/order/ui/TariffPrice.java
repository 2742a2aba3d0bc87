package app.order.ui;

import app.model.Amount;

/**
 * Immutable holder with no equals, so instances compare by identity.
 */
public final class TariffPrice {
    public final Amount price;
    public final int count;
    public final String label;

    public TariffPrice(Amount price, int count, String label) {
        this.price = price;
        this.count = count;
        this.label = label;
    }
}

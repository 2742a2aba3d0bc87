package app.order.ui;

import app.model.Amount;

/**
 * Immutable holder with no equals, so instances compare by identity.
 */
public final class TariffPrice {
    public final Amount price;
    public final int count;
    public final String label;
    /** The class the price is for, with the wallet price and its estimate when the catalog gives them. */
    public app.api.VehicleClass costType;
    public Amount walletPrice;
    public Object estimateKey;
    public Object discounted;
    public boolean highDemand;
    public app.model.TariffNotice notice;

    public TariffPrice(Amount price, int count, String label) {
        this.price = price;
        this.count = count;
        this.label = label;
    }
}

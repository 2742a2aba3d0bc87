package app.paymentmodel;

import app.model.Amount;

/** An estimated price range, from and to, with the wallet's ratio, stored under its key. */
public final class PriceEstimate {
    public final Object key;
    public final Amount from;
    public final Object ratio;
    public final Amount to;

    public PriceEstimate(Object key, Amount from, Object ratio, Amount to) {
        this.key = key;
        this.from = from;
        this.ratio = ratio;
        this.to = to;
    }
}

package app.walletprice;

import app.model.Amount;
import app.pricing.Cost;

/** The wallet price of a service class: its estimated range, the wallet's ratio and the discount. */
public final class WalletPriceDetails extends Cost {
    public final Amount from;
    public final Object ratio;
    public final Amount to;
    public final Object discounted;

    public WalletPriceDetails(Amount from, Object ratio, Amount to, Object discounted) {
        this.from = from;
        this.ratio = ratio;
        this.to = to;
        this.discounted = discounted;
    }
}

package quote;

import app.model.Amount;

/**
 * A price offered for a trip: the amount (null when none could be priced), its details, whether
 * the service is available and the entries the price is made of.
 */
public final class PriceQuote {
    public final Amount amount;
    public final Object details;
    public final boolean available;
    public final Object entries;

    public PriceQuote(Amount amount, Object details, boolean available, Object entries) {
        this.amount = amount;
        this.details = details;
        this.available = available;
        this.entries = entries;
    }
}

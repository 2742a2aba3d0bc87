/*
 * Reads a long sort or time key from one of several item types, chosen by kind; kinds outside 0 to
 * 5 read a TimeEntry.
 */
package app.dispatch5;

import java.util.function.ToLongFunction;

import app.api.TripEstimation;
import ratelimit.ExpiryEntry;
import ratelimit.TimeEntry;
import app.model.Amount;
import app.ranking.RankedItem;
import app.payment6.PaymentRequest;
import app.sorted.SortedEntry;
import app.timing.TimedValue;

public final class KeyExtractor implements ToLongFunction {

    public KeyExtractor(int purpose) {
        this.kind = purpose;
    }

    public final long applyAsLong(Object value) {
        switch (this.kind) {
            case 0:
                return ((SortedEntry) value).sortKey;
            case 1:
                return ((PaymentRequest) value).timestamp;
            case 2:
                // the discounted cost takes precedence when present
                TripEstimation estimation = (TripEstimation) value;
                Amount discount = estimation.discountCost;
                // Example: cost 500 with discount 400 gives 400; with no discount it gives 500.
                return discount != null ? discount.value : estimation.cost.value;
            case 3:
                // Negated so an ascending comparison puts the highest score first: scores 10 and 5
                // give -10 and -5.
                return -((RankedItem) value).score;
            case 4:
                return ((TimedValue) value).millis();
            case 5:
                return ((ExpiryEntry) value).time;
            default:
                return ((TimeEntry) value).time;
        }
    }

    public final int kind;
}

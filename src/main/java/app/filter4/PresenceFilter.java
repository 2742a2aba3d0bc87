package app.filter4;

import app.api.Offer;
import app.model.Amount;

import java.util.function.Predicate;

/**
 * Mode 0 keeps offers that have a partner. Any other mode keeps offers with a positive
 * fixedAmount.
 */
public final class PresenceFilter implements Predicate {
    public final int mode;

    public PresenceFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                return ((Offer) obj).partner != null;
            default:
                Amount amount = ((Offer) obj).amount;
                // A null amount fails the test, and so does a value of 0.
                return amount != null && amount.value > 0L;
        }
    }
}

package app.payflow;

import java.util.Objects;
import java.util.function.Predicate;

import app.api.Payment;
import orders.CardSource;

/**
 * Tells whether a payment update is about the trip's order, chosen by kind (1: a payment, which
 * names its order as the reference it was made for).
 */
public final class OrderMatcher implements Predicate<Object> {
    public final CardSource trip;
    public final int kind;

    public OrderMatcher(CardSource trip, int kind) {
        this.trip = trip;
        this.kind = kind;
    }

    @Override
    public boolean test(Object update) {
        return update instanceof Payment && trip.order().id != null
                && Objects.equals(((Payment) update).referenceId, trip.order().id);
    }
}

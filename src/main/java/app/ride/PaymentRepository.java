package app.ride;

import app.route.RouteEntry;

/**
 * The payment methods the order can be paid with, kept once they are loaded: cache holds them (null
 * until the first load).
 */
public final class PaymentRepository {
    /** The loaded payment methods; value is null until they are loaded. */
    public static final class Cache {
        public RouteEntry value;
    }

    public final Cache cache = new Cache();

    /** What the passenger chose to pay with; choice is null until a choice is made. */
    public static final class State {
        public Object choice;
        /** The route (payment type and card) the chosen payment takes, as the saved-card screen sets it. */
        public RouteEntry selectedRoute;
    }

    public final State state = new State();
}

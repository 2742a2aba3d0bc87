package app.ride;

import app.api.Passenger;

/**
 * Keeps the ride's state as it last stood: a snapshot of the ride, with its order and the
 * passenger the order is for (none until one is known).
 */
public final class RideStore {
    public final State state = new State();

    /** The ride's state: its latest snapshot. */
    public static final class State {
        public volatile Snapshot snapshot = new Snapshot(new Order(null));
    }

    /** One moment of the ride: its order. */
    public static final class Snapshot {
        public final Order order;

        public Snapshot(Order order) {
            this.order = order;
        }
    }

    /** The ride's order as the snapshot holds it: the passenger it is for. */
    public static final class Order {
        public final Passenger passenger;

        public Order(Passenger passenger) {
            this.passenger = passenger;
        }
    }
}

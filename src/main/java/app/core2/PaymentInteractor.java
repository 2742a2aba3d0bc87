package app.core2;

/**
 * The payment screens' side of the payment orders: the store whose cache holds the stream of the
 * server's updates to the top-up payment orders.
 */
public final class PaymentInteractor {
    /** The cache of the orders' updates. */
    public static final class Cache {
        /** The updates of the top-up payment orders, as the server sends them: the payment hub's. */
        public y70.b_2 statusSubject;
    }

    /** The orders' store. */
    public static final class OrderUpdatesStore {
        public final Cache cache = new Cache();
    }

    public final OrderUpdatesStore store = new OrderUpdatesStore();
}

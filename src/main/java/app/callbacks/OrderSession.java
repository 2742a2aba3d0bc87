package app.callbacks;

import app.core2.OrderApi;

/**
 * The session an order is made in: the client whose api creates the order, and the stream of the
 * session's events that the order's state follows.
 */
public final class OrderSession {
    /** The client of the order requests. */
    public static final class Client {
        public final OrderApi api;

        public Client(OrderApi api) {
            this.api = api;
        }
    }

    public final Client client;
    public final z60.l events;

    public OrderSession(Client client, z60.l events) {
        this.client = client;
        this.events = events;
    }
}

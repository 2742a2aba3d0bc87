package app.dispatch13;

/** The gateway the order screens reach the server's orders through: the orders client. */
public final class OrderGateway {
    public final app.orders.OrderClient client;

    public OrderGateway(app.orders.OrderClient client) {
        this.client = client;
    }
}

package events;

/**
 * The parameters of an order-cancelled analytics event: the reason, the order, its status, the
 * price as a number and the cost it came from.
 */
public final class CancellationParams {
    public final Object reason;
    public final Object order;
    public final Object status;
    public final Double price;
    public final Object cost;

    public CancellationParams(Object reason, Object order, Object status, Double price, Object cost) {
        this.reason = reason;
        this.order = order;
        this.status = status;
        this.price = price;
        this.cost = cost;
    }
}

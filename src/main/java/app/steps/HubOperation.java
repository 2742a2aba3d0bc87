package app.steps;

import app.order2.OrderHub;

/**
 * A step of the order flow on the order hub; kind 11: the created order is added to the hub's
 * orders and goes on as it came.
 */
public final class HubOperation implements c70.i_2 {
    public final OrderHub hub;
    public final int kind;

    public HubOperation(OrderHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object o) {
        hub.orders.add(o);
        return o;
    }
}

package app.checkout;

import order.flow.CreateOrderData;

import java.util.Optional;

/**
 * Maps the combined cart and decision state to the order-creating stream's input (kind 15): the
 * order details with the user's decision, which counts only once there are details to decide on.
 */
public final class OrderCreateStateRefStart implements c70.i_2 {
    public final int kind;

    public OrderCreateStateRefStart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object o) {
        CreateOrderData data = (CreateOrderData) o;
        return data.orderDetails.isPresent() ? data : new CreateOrderData(data.orderDetails, Optional.empty());
    }
}

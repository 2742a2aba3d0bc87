package app.orders;

import java.util.Collection;
import java.util.LinkedList;

import ordering.OrderContext;

/** The orders that an order being booked is checked against. */
public final class OrderLists {
    private OrderLists() {
    }

    /** The orders the context holds: its order details, each one when they are a list; none before they are known. */
    public static LinkedList collect(OrderContext context) {
        LinkedList orders = new LinkedList();
        Object details = bytes.ByteUtils.valueOf(context.orderDetails);
        if (details instanceof Collection) {
            orders.addAll((Collection) details);
        } else if (details != null) {
            orders.add(details);
        }
        return orders;
    }
}

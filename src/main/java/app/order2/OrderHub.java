package app.order2;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the orders created on a session go: the session's component holder, and the orders
 * created so far, in order.
 */
public final class OrderHub {
    /** The component holder of the session the orders are created on. */
    public Object holder;

    public final List<Object> orders = new ArrayList<>();

    public OrderHub(Object holder) {
        this.holder = holder;
    }
}

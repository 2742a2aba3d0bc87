package app.preorder;

import java.util.List;

/** What a preorder time is checked against: the order being made and the passenger's other orders. */
public final class PreorderContext {
    public final Object orderContext;
    public final List orders;

    public PreorderContext(Object orderContext, List orders) {
        this.orderContext = orderContext;
        this.orders = orders;
    }
}

/*
 * Final order-status view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class OrderStatusViewEvent extends app.event.ViewEvent{
    public OrderStatusViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

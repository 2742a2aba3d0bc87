/*
 * Final order view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class OrderViewEvent extends app.event.ViewEvent{
    public OrderViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

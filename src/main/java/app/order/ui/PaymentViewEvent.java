/*
 * Final payment view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class PaymentViewEvent extends app.event.ViewEvent{
    public PaymentViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

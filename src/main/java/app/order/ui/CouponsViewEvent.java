/*
 * Final view event that passes its command enum and argument to ViewEvent.
 */
package app.order.ui;

public final class CouponsViewEvent extends app.event.ViewEvent{
    public CouponsViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

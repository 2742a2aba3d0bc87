/*
 * Final stops view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class StopsViewEvent extends app.event.ViewEvent{
    public StopsViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

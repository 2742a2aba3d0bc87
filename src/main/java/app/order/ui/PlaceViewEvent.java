/*
 * Final place view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class PlaceViewEvent extends app.event.ViewEvent{
    public PlaceViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

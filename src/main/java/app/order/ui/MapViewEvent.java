/*
 * Final map view event that hands its command and argument to ViewEvent.
 */
package app.order.ui;

public final class MapViewEvent extends app.event.ViewEvent{
    public MapViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

/*
 * Final waypoint view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class WaypointViewEvent extends app.event.ViewEvent{
    public WaypointViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}

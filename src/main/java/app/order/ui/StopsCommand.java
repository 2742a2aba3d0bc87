/*
 * Four stops commands, one of which reports a point that cannot be deleted.
 */
package app.order.ui;

public enum StopsCommand{
    SHOW_STOPS,
    SHOW_STOPS_SWIPE_DEMO,
    ALLOW_ADD,
    NOTIFY_CANT_DELETE_POINT
}

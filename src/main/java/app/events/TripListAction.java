/*
 * Trip list actions: exit, select a trip, show more, call the driver.
 */
package app.events;

public enum TripListAction {
    EXIT,
    SELECT_TRIP,
    SHOW_MORE,
    CALL_TO_DRIVER
}

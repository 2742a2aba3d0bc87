/*
 * Three trips commands: progress, showing the list, and placing a call.
 */
package app.order.ui;

public enum TripsCommand{
    SHOW_PROGRESS,
    SHOW_TRIPS,
    CALL
}

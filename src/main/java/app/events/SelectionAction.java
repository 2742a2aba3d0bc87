/*
 * Selection actions: exit, select, or handle a location services result.
 */
package app.events;

public enum SelectionAction {
    EXIT,
    SELECT,
    PROCESS_LOCATION_SERVICES_RESULT
}

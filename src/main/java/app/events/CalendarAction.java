/*
 * Calendar actions: exit the screen, or add to the calendar.
 */
package app.events;

public enum CalendarAction {
    EXIT,
    ADD_TO_CALENDAR
}

/*
 * Booking time actions: exit, book for a time, book now, change the time.
 */
package app.events;

public enum BookingTimeAction {
    EXIT,
    BOOK,
    BOOK_NOW,
    TIME_CHANGED
}

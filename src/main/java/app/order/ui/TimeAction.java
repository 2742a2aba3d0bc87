/*
 * Actions for a time picker: bounds, time, local hint, booking and minute step.
 */
package app.order.ui;

public enum TimeAction {
    SET_TIME_BOUNDS,
    SET_TIME,
    SET_LOCAL_TIME_HINT,
    ENABLE_BOOK,
    SHOW_BOOK_NOW,
    SET_MINUTES_WHEEL_STEP
}

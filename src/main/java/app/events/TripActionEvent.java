/*
 * Trip screen actions as enum constants: calls, messages, tips, cards, cancellation, SOS,
 * reordering, push notifications.
 */
package app.events;

public enum TripActionEvent {
    MAKE_CALL,
    SEND_MESSAGE,
    CHANGE_TIPS,
    SET_TIPS,
    ADD_CARD,
    DO_TRIP_OPERATION,
    CANCEL_TRIP,
    CANCEL_CONFIRMED,
    SOS,
    EXIT,
    RECREATE_ORDER,
    HANDLE_ORDER_CANCELLATION,
    ENABLE_PUSH_NOTIFICATIONS
}

/*
 * Order details actions covering cancelling, deleting, contacting, reporting, and removing recent
 * orders.
 */
package app.events;

public enum OrderDetailsAction {
    EXIT,
    CANCEL_ORDER,
    DELETE_ORDER,
    REPORT_PROBLEM,
    CALL_TO_COMPANY,
    MESSAGE_DRIVER,
    REMOVE_RECENT_ORDER,
    HANDLE_ORDER_CANCELLATION
}

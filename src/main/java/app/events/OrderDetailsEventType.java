package app.events;

/**
 * What the order details screen reports, in the order its presenter switches on them. The fourth
 * is not handled by the presenter.
 */
public enum OrderDetailsEventType {
    EXIT,
    CANCEL_ORDER,
    DELETE_ORDER,
    UNHANDLED,
    CALL_TO_COMPANY,
    REPORT_PROBLEM,
    RELOAD,
    ACKNOWLEDGE_AND_EXIT
}

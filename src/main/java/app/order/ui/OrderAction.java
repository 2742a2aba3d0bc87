/*
 * Actions for an order screen: title, items, cancellation steps with fee and reason prompts,
 * progress and email.
 */
package app.order.ui;

public enum OrderAction {
    SET_PAGE_TITLE,
    SHOW_ITEMS,
    REQUEST_FEE_CONFIRMATION,
    REQUEST_CUSTOM_REASON_TEXT,
    SHOW_ORDER_CANCELLATION_FAILED,
    NOTIFY_ORDER_CANCELLED,
    SHOW_PROGRESS,
    SHOW_ORDER_CANCELLING_PROGRESS,
    NOTIFY_MANY_CANCELLATIONS,
    SEND_EMAIL
}

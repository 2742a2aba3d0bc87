/*
 * Actions for an order status screen: progress, which of delete, cancel and report are allowed,
 * order details, cost and unread messages.
 */
package app.order.ui;

public enum OrderStatusAction {
    SHOW_PROGRESS,
    SHOW_BACK_AS_CROSS,
    ALLOW_DELETE_ORDER,
    ALLOW_CANCEL_ORDER,
    ALLOW_REPORT_PROBLEM,
    SHOW_ORDER_INFO,
    SHOW_COST,
    SHOW_PAID_STATUS,
    SHOW_REMOVE_ORDER_CONFIRMATION,
    NOTIFY_ORDER_CANCELLED,
    SET_HAS_UNREAD_MESSAGE
}

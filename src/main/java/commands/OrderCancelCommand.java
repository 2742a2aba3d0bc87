package commands;

/**
 * Commands the order cancel presenter sends its view.
 */
public enum OrderCancelCommand {
    SET_PAGE_TITLE,
    SHOW_PROGRESS,
    SHOW_ORDER_CANCELLING_PROGRESS,
    REQUEST_CUSTOM_REASON_TEXT,
}

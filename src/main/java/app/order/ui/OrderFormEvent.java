package app.order.ui;

/**
 * Commands the order form presenter sends its view.
 */
public enum OrderFormEvent {
    SHOW_PROGRESS,
    SHOW_WALLET_BALANCE_VALIDATION_ERROR,
    SHOW_PAYMENT_TYPE,
    SHOW_TIME,
    SELECT_SERVICE_CLASS,
}

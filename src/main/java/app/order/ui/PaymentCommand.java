/*
 * Twelve payment-view commands. A switch over them needs a case or a default to cover every
 * constant.
 */
package app.order.ui;

public enum PaymentCommand{
    SHOW_PAYABLE,
    SHOW_PAYMENTS,
    SHOW_SOS_BUTTON,
    SET_PAYMENT_TYPE,
    SHOW_PAYMENT_PROCESSING,
    SHOW_PAYMENT_ERROR,
    ENABLE_CUSTOM_PAYMENTS,
    SHOW_CARD_CVV_INPUT,
    SHOW_APPLE_PAY_AVAILABLE,
    SHOW_COST_POSITIVE,
    SET_TITLE,
    HIDE_PAYMENT_BUTTONS
}

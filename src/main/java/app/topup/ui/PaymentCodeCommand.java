package app.topup.ui;

/**
 * Updates the payment-code screen's view is told to apply.
 */
public enum PaymentCodeCommand {
    SET_ACTION_TYPE,
    SET_CODE,
}

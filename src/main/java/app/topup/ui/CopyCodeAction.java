package app.topup.ui;

/**
 * Updates the copy-code screen's view is told to apply.
 */
public enum CopyCodeAction {
    ENABLE_ACTION,
    SET_ACTION_TYPE,
    SET_API_PAYMENT_TYPE,
    SET_CODE,
    START_TIMER,
}

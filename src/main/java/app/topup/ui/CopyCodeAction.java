package app.topup.ui;

/**
 * Updates the copy-code screen's view is told to apply, matched by ordinal as its view model
 * (CheckoutPresenter) reads them: the action's type (payload: CodeMode), the action enabled
 * (Boolean), a countdown started (Long millis), the code (String), the payment type (PaymentType).
 */
public enum CopyCodeAction {
    SET_ACTION_TYPE,
    ENABLE_ACTION,
    START_TIMER,
    SET_CODE,
    SET_API_PAYMENT_TYPE,
}

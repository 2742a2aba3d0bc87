package app.topup.ui;

/**
 * The action a payment-code screen offers for its code.
 */
public enum PaymentCodeAction {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE,
}

package actions;

/**
 * What the payment code screen reports.
 */
public enum PaymentAction {
    EXIT,
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}

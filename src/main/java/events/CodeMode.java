package events;

/**
 * What the payment-code screen's action button does: copy the code to the clipboard or ask for a
 * new code.
 */
public enum CodeMode {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}

package commands;

/**
 * The kinds of PaymentEvent the payment form's presenter handles, matched by ordinal: the code
 * mode switched (payload: CodeMode), the form enabled (Boolean), a countdown started (Long
 * millis), the first options' text (String), a payment channel chosen (PaymentChannel).
 */
public enum PaymentEventType {
    CODE_MODE_CHANGED,
    FORM_ENABLED,
    COUNTDOWN_STARTED,
    OPTIONS_TEXT_CHANGED,
    CHANNEL_SELECTED,
}

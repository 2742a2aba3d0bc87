package app.topup.ui;

/**
 * What the top-up screen's view reports; the presenter switches on the ordinal: close, the payment
 * method tapped, the amount changed (payload: Long), continue, the phone number changed (payload:
 * String).
 */
public enum TopUpEventType {
    CLOSE,
    CHANGE_PAYMENT_METHOD,
    AMOUNT_CHANGED,
    CONTINUE,
    PHONE_NUMBER_CHANGED,
}

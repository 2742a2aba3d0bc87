package app.topup.events;

/**
 * What the verification-code screen's view reports; the screen switches on the ordinal: close,
 * a code confirmed (payload: the code), the code text changed (payload: the text).
 */
public enum VerificationEventType {
    CLOSE,
    CODE_CONFIRMED,
    CODE_CHANGED,
}

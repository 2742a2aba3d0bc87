package app.topup.events;

/**
 * What the top-up methods view reports; the screen switches on the ordinal: close, a method chosen.
 */
public enum TopUpMethodsEventType {
    CLOSE,
    METHOD_SELECTED,
}

package uievents;

/**
 * What the SOS screen's view reports; the screen switches on the ordinal: cancel, call a number.
 */
public enum RescueEventType {
    CANCEL,
    CALL,
}

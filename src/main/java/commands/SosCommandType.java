package commands;

/**
 * Kinds of update the SOS screen can be told to apply.
 */
public enum SosCommandType {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}

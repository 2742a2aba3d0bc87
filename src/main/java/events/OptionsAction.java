package events;

/** What the options screen reports, in the order its presenter switches on them. */
public enum OptionsAction {
    CLOSE,
    RESET,
    SAVE,
    TOGGLE_OPTION
}

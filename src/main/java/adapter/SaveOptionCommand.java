package adapter;

/**
 * What the save option step tells its view, each with a value.
 */
public enum SaveOptionCommand implements ViewCommand {
    SET_SAVE_TITLE,
    SHOW_SAVE_OPTION,
    ENABLE_SAVE,
    REQUEST_PERSONAL_DATA_CONSENT
}

package commands;

/**
 * Commands the about screen's presenter sends its view.
 */
public enum AboutCommand {
    SET_APP_NAME,
    SET_APP_LINK,
}

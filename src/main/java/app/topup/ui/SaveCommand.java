package app.topup.ui;

/**
 * What the save-option screen is told to show.
 */
public enum SaveCommand {
    ENABLE_SAVE,
    SHOW_PROGRESS
}

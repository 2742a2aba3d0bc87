package app.topup.ui;

/**
 * What the update screen is told to show.
 */
public enum UpdateOption {
    SET_TEXTS,
    SHOW_DEMO_IMAGE,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_OPERATIONS
}

package app.screens;

/**
 * What the user did on a success screen.
 */
public enum SuccessType {
    SUCCESS_CONFIRMED
}

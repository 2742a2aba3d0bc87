package app.screens;

/**
 * The kinds of DocumentActionEvent.
 */
public enum DocumentActionType {
    CONFIRM_CALL
}

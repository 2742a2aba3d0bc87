package app.screens;

/**
 * The kinds of CardActionEvent. No constant is named by the code here yet.
 */
public enum CardActionType {
}

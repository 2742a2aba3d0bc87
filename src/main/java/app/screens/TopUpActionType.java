package app.screens;

/**
 * The kinds of TopUpActionEvent. No constant is named by the code here yet.
 */
public enum TopUpActionType {
}

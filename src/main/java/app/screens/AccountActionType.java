package app.screens;

/**
 * The kinds of AccountActionEvent. No constant is named by the code here yet.
 */
public enum AccountActionType {
}

package app.screens;

/**
 * The kinds of RideActionEvent. No constant is named by the code here yet.
 */
public enum RideActionType {
}

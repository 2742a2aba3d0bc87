package app.topup.ui;

/**
 * The kinds of TopUpStateEvent. No constant is named by the code here yet.
 */
public enum TopUpStateType {
}

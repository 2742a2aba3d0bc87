package app.topup.ui;

/**
 * The kinds of TopUpCommand. No constant is named by the code here yet.
 */
public enum TopUpCommandType {
}

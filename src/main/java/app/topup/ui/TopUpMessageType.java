package app.topup.ui;

/**
 * The kinds of TopUpMessage. No constant is named by the code here yet.
 */
public enum TopUpMessageType {
}

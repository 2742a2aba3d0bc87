package app.screens;

/**
 * The kinds of ReceiptActionEvent. No constant is named by the code here yet.
 */
public enum ReceiptActionType {
}

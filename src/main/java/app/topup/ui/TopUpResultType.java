package app.topup.ui;

/**
 * The kinds of TopUpResult. No constant is named by the code here yet.
 */
public enum TopUpResultType {
}

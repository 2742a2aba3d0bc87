package app.order.ui;

/**
 * What the user does on the support screen.
 */
public enum SupportAction {

}

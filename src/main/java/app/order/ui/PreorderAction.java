/*
 * Holds one action, showing the preorder information to the user.
 */
package app.order.ui;

public enum PreorderAction {
    SHOW_PREORDER_INFO
}

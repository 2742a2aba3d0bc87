/*
 * Three per-item actions, where NONE is an explicit value for no action.
 */
package app.order.ui;

public enum ItemAction{
    SKIP, DELETE, NONE
}

/*
 * Two menu commands: one sets the items and one opens a URL.
 */
package app.order.ui;

public enum MenuCommand{
    SET_MENU_ITEMS,
    OPEN_URL
}

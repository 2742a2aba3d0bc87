/*
 * Menu actions with no exit: select a menu item, or toggle the menu.
 */
package app.events;

public enum MenuAction {
    SELECT_MENU_ITEM,
    TOGGLE_MENU;

    private MenuAction() {
    }
}

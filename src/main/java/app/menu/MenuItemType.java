/*
 * Names the three entries the menu screen lists and dispatches on.
 */
package app.menu;

public enum MenuItemType {
    USER_INFO,
    DOCUMENTS,
    SAVED_PLACES
}

/*
 * Item picker actions: exit, or report that an item was selected.
 */
package app.events;

public enum ItemSelectAction {
    EXIT,
    ITEM_SELECTED
}

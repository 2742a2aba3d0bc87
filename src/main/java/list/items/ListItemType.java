/*
 * The two kinds of list row; ContentListItem reports ITEM.
 */
package list.items;

public enum ListItemType {
    ITEM,
    HEADER;

    ListItemType() {
    }
}

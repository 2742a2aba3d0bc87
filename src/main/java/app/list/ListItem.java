package app.list;

/**
 * Item of a diffed list: its view type, and whether another item is the same one with the same content.
 */
public interface ListItem {

    Object viewType();

    boolean isSameItem(ListItem item);

    boolean isSameContent(ListItem item);
}

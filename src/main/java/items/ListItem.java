package items;

/**
 * Item of a diffed list: its type, and whether another item is the same one with the same content.
 */
public interface ListItem {

    Object getType();

    boolean isSameItem(ListItem other);

    boolean isSameContent(ListItem other);
}

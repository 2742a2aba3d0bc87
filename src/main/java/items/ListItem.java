package items;

/**
 * Item of a diffed list: its type, and whether another item is the same one with the same content.
 */
public interface ListItem {

    Object getType();

    boolean isSameItem(ListItem other);

    /** Whether other shows the same content; an item gives this or hasSameContents. */
    default boolean isSameContent(ListItem other) {
        return hasSameContents(other);
    }

    /** The same as isSameContent, under the name some items give it. */
    default boolean hasSameContents(ListItem other) {
        return isSameContent(other);
    }
}

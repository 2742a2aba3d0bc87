package adapter;

/**
 * Item of a diffed list: its type, and whether another item is the same one with the same content.
 */
public interface DiffItem {

    /** The item's view type; by default its class. */
    default Object getType() {
        return getClass();
    }

    boolean isSameItem(DiffItem other);

    boolean isSameContent(DiffItem other);
}

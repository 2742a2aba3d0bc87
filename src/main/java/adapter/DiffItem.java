package adapter;

/**
 * Item of a diffed list: its type, and whether another item is the same one with the same content.
 */
public interface DiffItem {

    Object getType();

    boolean isSameItem(DiffItem other);

    boolean isSameContent(DiffItem other);
}

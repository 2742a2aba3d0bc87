package items;

/**
 * Item of a diffed list: its type, and whether another item is the same one with the same content.
 */
public interface DiffableListItem {

    Object getType();

    boolean isSameItem(DiffableListItem other);

    boolean isSameContent(DiffableListItem other);
}

package diff;

/**
 * An item of a list that is updated by diffing: whether another item is the same entry, and
 * whether it also shows the same content.
 */
public abstract class DiffableItem {
    public abstract boolean isSameItem(DiffableItem other);

    public abstract boolean hasSameContent(DiffableItem other);
}

package app.list;

/**
 * A list row that tells the list's differ whether another row is the same item and whether it
 * shows the same content.
 */
public abstract class ItemComparator {
    public abstract boolean isSameItem(ItemComparator other);

    public abstract boolean isSameContent(ItemComparator other);
}

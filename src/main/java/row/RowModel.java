package row;

/**
 * A list row's model that tells the list's differ whether another row is the same item and
 * whether it shows the same content.
 */
public abstract class RowModel {
    public abstract boolean isSameItem(RowModel other);

    public abstract boolean hasSameContent(RowModel other);
}

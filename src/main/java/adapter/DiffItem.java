package adapter;

/**
 * Item of a diffed list: its type, and whether another item is the same one with the same content.
 */
public interface DiffItem extends row.RowData {

    /** The item's view type; by default its class. */
    default Object getType() {
        return getClass();
    }

    /** The item's kind of row, as a sectioned list reads it: its type, where that is a kind (none for a class). */
    @Override
    default Enum getKind() {
        return getType() instanceof Enum ? (Enum) getType() : null;
    }

    boolean isSameItem(DiffItem other);

    boolean isSameContent(DiffItem other);
}

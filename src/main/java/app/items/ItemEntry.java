package app.items;

/**
 * A list entry and the value it stands for.
 */
public final class ItemEntry {
    public final Object value;

    public ItemEntry(Object value) {
        this.value = value;
    }
}

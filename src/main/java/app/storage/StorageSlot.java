package app.storage;

/**
 * Holds one stored value; a new slot is empty.
 */
public final class StorageSlot {
    public Object value;
}

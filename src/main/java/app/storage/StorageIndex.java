package app.storage;

import java.util.HashMap;

/**
 * Indexes stored entries by key.
 */
public final class StorageIndex {
    public final HashMap<Object, Object> entries = new HashMap<>();
}

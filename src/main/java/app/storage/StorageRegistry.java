package app.storage;

import java.util.HashMap;

/**
 * The stores the app has opened, by name.
 */
public final class StorageRegistry {
    public final HashMap<String, Object> stores = new HashMap<>();
}

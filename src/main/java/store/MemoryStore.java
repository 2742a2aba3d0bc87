package store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A store that keeps its entries in memory only, for the life of the process.
 */
public final class MemoryStore {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}

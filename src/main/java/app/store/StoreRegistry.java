package app.store;

import app.cache.CacheMap;

/** The stores kept on the device: results by name, and results by query key. */
public class StoreRegistry {
    /** A store of recent results, dropping the least recently used beyond its size. */
    public static final class Store {
        public final CacheMap<Object, Object> map;

        public Store(int size) {
            this.map = new CacheMap<>(size);
        }
    }

    public final Store namedStore = new Store(50);
    public final Store keyedStore = new Store(20);
}

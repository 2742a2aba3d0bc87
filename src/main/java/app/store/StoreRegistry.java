package app.store;

import app.cache.CacheMap;

/** The stores kept on the device: results by name, and results by query key. */
public class StoreRegistry {
    /** A store of recent results, dropping the least recently used beyond its size. */
    public static final class RecentResultsStore {
        public final CacheMap<Object, Object> map;

        public RecentResultsStore(int size) {
            this.map = new CacheMap<>(size);
        }
    }

    public final RecentResultsStore namedStore = new RecentResultsStore(50);
    public final RecentResultsStore keyedStore = new RecentResultsStore(20);
}

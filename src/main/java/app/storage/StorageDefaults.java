package app.storage;

import app.filter.ResultCache;

/**
 * Default stores of the storage graph: CACHE gives a new, empty result cache on each get().
 */
public final class StorageDefaults {
    public static final s50.c_2 CACHE = ResultCache::new;

    private StorageDefaults() {
    }
}

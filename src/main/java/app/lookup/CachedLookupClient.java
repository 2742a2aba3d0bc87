package app.lookup;

import storage.Storage;

/**
 * A lookup client that keeps its answers in a storage, with the lookup settings of the transport
 * it was made for.
 */
public final class CachedLookupClient {
    public final Object settings;
    public final Storage storage;

    public CachedLookupClient(Object settings, Storage storage) {
        this.settings = settings;
        this.storage = storage;
    }
}

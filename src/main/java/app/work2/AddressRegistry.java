package app.work2;

import app.store.StoreRegistry;

/** The addresses kept on the device, by name. */
public final class AddressRegistry {
    public final StoreRegistry.RecentResultsStore addresses = new StoreRegistry.RecentResultsStore(50);
}

/*
 * Builds a new lookup client on every get, chosen by kind. Kind 0 gives a GeoSearchClient over the
 * holder's transport; any other kind gives a CachedLookupClient built from the transport's lookup
 * settings and the Storage that the data component's provider returns at that moment.
 */
package app.session;

import app.lookup.CachedLookupClient;
import app.search.GeoSearchClient;

import java.util.function.Supplier;

import storage.Storage;

public final class LazyProviderSupplier
implements Supplier {
    public final int kind;
    public final ComponentHolder context;

    public LazyProviderSupplier(ComponentHolder componentHolder, int n) {
        this.kind = n;
        this.context = componentHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                ComponentHolder componentHolder = this.context;
                return new CachedLookupClient(componentHolder.transport.lookupSettings, (Storage)componentHolder.dataComponent.storageProvider.get());
            }
            case 0: 
        }
        return new GeoSearchClient(this.context.transport);
    }
}

package app.quote;

import app.cache.LookupCache;
import app.dispatch12.GeocodingService;
import app.model.AccountKey;
import app.tasks.MultiHolder;

import java.util.concurrent.Callable;

/**
 * A quote lookup made when it is subscribed, by kind. Kind 0 asks the geocoding service's own
 * source for the address at a point and keeps what it finds in the service's cache under the
 * point's grid key, the key the cache is read with.
 */
public final class QuoteCall implements Callable<Object> {
    public final Object owner;
    public final Object request;
    public final Object key;
    public final int kind;

    public QuoteCall(Object owner, Object request, Object key, int kind) {
        this.owner = owner;
        this.request = request;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                GeocodingService service = (GeocodingService) owner;
                LookupCache cache = (LookupCache) ((MultiHolder) service.cache).value;
                z60.g_2 quote = ((QuoteSource) service.geocoder).fetchQuote((AccountKey) request);
                return quote.g((c70.f_2<Object>) address -> cache.put(key, address));
            }
            default:
                throw new IllegalStateException("No quote call of kind " + kind);
        }
    }
}

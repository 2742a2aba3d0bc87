/*
 * Supplies ETAs for a location and shares one in-flight request per location. computeEta builds
 * the request through the remote repository, chains mapping, handler and callback steps, and
 * attaches an ActionTask of kind 0. It then caches the shared result keyed by location. The cache
 * field is shared with that task, which clears it when the request ends, but only if it still
 * holds the same location. requestEta wraps computeEta with a timeout and turns a timeout or error
 * into an empty result. The constructor also feeds location updates through a handler bound to the
 * checkout bus.
 */
package app.async;

import app.api.EtaRequest;
import entries.KeyedValue;
import app.cache.Caching;
import app.checkout.CheckoutBus;
import app.config.MultiHandler;
import app.data.RemoteEtaRepository;
import app.eta.EtaSource;
import app.location.LocationSource;
import logging.Logger2;
import app.media.CompletingValueHandler;
import app.model.GeoLocation;
import app.repository.EtaRepository;
import app.util4.GeoUtils;
import m70.c1_2;
import m70.j0_2;
import m70.s1_2;
import z60.l;
import z60.s_2;

public final class EtaProvider implements EtaSource {

    public static final Logger2 log = Logger2.forClass(EtaProvider.class);
    public final EtaRepository store;
    public final CheckoutBus bus;
    /**
     * Null until the first computeEta call; afterwards it holds the last location and its shared
     * result.
     */
    public KeyedValue cache;
    /** The provider itself, as the screens that ask it for an ETA reach it. */
    public final EtaProvider service = this;

    public EtaProvider(EtaRepository store, LocationSource location, CheckoutBus bus) {
        a70.b_2 disposables = new a70.b_2(0);
        this.cache = null;
        this.store = store;
        this.bus = bus;
        y70.h_2 updates = location.updates();
        CompletingValueHandler mapper = new CompletingValueHandler(bus, 2);
        updates.getClass();
        disposables.d(u9.i_2.t(new j0_2(updates, mapper)).k());
    }

    /** The ETA at location, or nothing when none comes within timeoutMillis or the request fails. */
    public final z60.g_2 requestEta(GeoLocation location, long timeoutMillis) {
        // Both a timeout and a failed request end the Maybe empty, so callers cannot tell the two
        // cases apart.
        return z60.g_2.of(computeEta(location).timeout(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS).toMaybe().onErrorComplete());
    }

    public final s_2 computeEta(GeoLocation location) {
        // Reuse the pending request while the location is unchanged
        KeyedValue cached = this.cache;
        if (cached != null && GeoUtils.sameLocation((GeoLocation) cached.key, location)) {
            return (s_2) cached.value;
        }
        // The store must be a RemoteEtaRepository, or this cast throws.
        RemoteEtaRepository repository = (RemoteEtaRepository) this.store;
        repository.getClass();
        Double latitude = location.latitude;
        Double longitude = location.longitude;
        EtaRequest request = new EtaRequest();
        request.latitude = latitude;
        request.longitude = longitude;
        s_2 response = repository.client.api.fetchEta(request);
        CompletingValueHandler responseMapper = new CompletingValueHandler(repository, 23);
        response.getClass();
        s_2 mapped = u9.i_2.w(new n70.e_2(response, responseMapper, 3));
        MultiHandler handler = new MultiHandler(10);
        mapped.getClass();
        s_2 handled = u9.i_2.w(new n70.e_2(mapped, handler, 1));
        DispatchCallback callback = new DispatchCallback(0, this, location);
        handled.getClass();
        s_2 withCallback = u9.i_2.w(new n70.i_2(handled, callback, 0));
        // Built with this location so that it clears only this location's cache entry.
        ActionTask clearTask = new ActionTask(0, this, location);
        withCallback.getClass();
        l observable = u9.i_2.w(new n70.g_2(withCallback, clearTask, 2)).n();
        observable.getClass();
        c1_2 replayed = new c1_2(observable);
        l shared = u9.i_2.v(new m70.b_2(replayed));
        shared.getClass();
        s_2 result = u9.i_2.w(new s1_2(shared, 0));
        int mode = Caching.mode;
        // Set before returning, so later calls with the same location get this same result until
        // the task clears it.
        this.cache = new KeyedValue(location, result);
        return result;
    }
}

/*
 * Turns a map of places into a result chosen by kind. Kind 0 keeps the entries
 * PlacesCache.findCached finds for the wanted keys and, when some keys remain, combines them with
 * a second source that loads the rest. Any other kind takes the map itself, adds a storage save
 * whose errors go to the cache's logger, and passes the merge through MissingKeysFilter over the
 * keys. Cache, key list and kind are fixed at construction and shared by every call.
 */
package app.ride;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import m70.h0_2;

import analytics.DelegatingAdapter;

import app.async.ErrorConsumer;
import app.async.StepSupplier;
import app.dispatch9.MultiTaskRunnable;
import app.log.ErrorLogger;
import app.merge.MissingKeysFilter;

public final class MapMerger implements c70.i_2 {
    public final int kind;
    public final PlacesCache cache;
    public final ArrayList keys;

    public MapMerger(PlacesCache cache, ArrayList keys, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.keys = keys;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0: {
                PlacesCache placesCache = this.cache;
                placesCache.getClass();
                ArrayList missingKeys = this.keys;
                HashMap found = PlacesCache.findCached((Map) obj, missingKeys);
                // Changes the list passed to the constructor: with keys [a, b, c] and found
                // holding a and c, keys becomes [b], and later calls on this instance see only b.
                missingKeys.removeAll(found.keySet());
                z60.l result = z60.l.v(found);
                // Zero keys left means every key was cached, so only the found entries are
                // returned.
                if (missingKeys.size() <= 0) {
                    return result;
                }
                // keys not found in the cache are loaded separately and appended
                z60.l missing = u9.i_2.v(new i70.w_2(new StepSupplier(4, placesCache, missingKeys), 2));
                result.getClass();
                Objects.requireNonNull(missing, "other is null");
                return z60.l.g(result, missing);
            }
            default: {
                z60.l result = z60.l.v((Map) obj);
                PlacesCache placesCache = this.cache;
                DelegatingAdapter storage = placesCache.storage;
                storage.getClass();
                z60.a_2 saving = u9.i_2.t(new i70.g_2(new MultiTaskRunnable(13, storage, (Map) obj), 4));
                ErrorLogger logger = placesCache.logger;
                // The logger is checked for null before ErrorConsumer captures it, so a null
                // logger throws NullPointerException here.
                Objects.requireNonNull(logger);
                z60.a_2 logged = saving.i(new ErrorConsumer(logger, 5));
                d60.c_2 predicate = e70.e_2.f;
                logged.getClass();
                z60.a_2 safeSaving = u9.i_2.t(new i70.a_2(3, logged, predicate));
                result.getClass();
                Objects.requireNonNull(safeSaving, "other is null");
                z60.l merged = u9.i_2.v(new m70.d_2(result, safeSaving, 1));
                MissingKeysFilter filter = new MissingKeysFilter(this.keys);
                merged.getClass();
                return u9.i_2.v(new h0_2(merged, filter, 3));
            }
        }
    }
}

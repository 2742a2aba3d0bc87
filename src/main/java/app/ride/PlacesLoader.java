/*
 * Fills the places store from the passenger's recent places when constructed and keeps it updated
 * from the places feed, then serves the store's current places followed by its changes. The
 * constructor reads the stored recent places into the shared recentPlaces holder only while its
 * loaded flag is unset, maps them, writes them to the store and starts the feed handling.
 */
package app.ride;

import app.account.UserStorage;
import app.api.PassengerRecentPlaces;
import app.dispatch13.DispatchWrapper;
import app.log.ErrorLogger;
import app.places.PlacesFeed;
import app.session.ComponentHolder;
import app.tiles.StepFunction;
import app.wallet.TaskRunner2;
import app.work2.PlacesStore;
import app.wrapper.TaggedWrapper;

import com.google.android.gms.internal.measurement.k4_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import m70.h0_2;
import m70.j0_2;

public final class PlacesLoader {
    public final PlacesStore state;
    public final TaggedWrapper repository;
    public int version;

    public PlacesLoader(PlacesStore store, TaggedWrapper taggedWrapper, PlacesFeed feed, DispatchWrapper dispatchWrapper) {
        this.state = store;
        this.repository = taggedWrapper;
        // Copied from the store once; later store changes do not update it here.
        this.version = store.version;
        ComponentHolder holder = (ComponentHolder) dispatchWrapper.holder;
        k4_2 cache = holder.services.recentPlaces;
        UserStorage storage = (UserStorage) cache.d;
        ErrorLogger logger = storage.logger;
        // recent places are read from storage once; failures are only logged
        if (!cache.b) {
            PassengerRecentPlaces passengerRecentPlaces = null;
            try {
                try {
                    // The storage key is the user id followed by "_global_places", for example
                    // 42_global_places for user id 42.
                    passengerRecentPlaces = (PassengerRecentPlaces) storage.read(storage.userId.toString() + "_global_places");
                } catch (Exception readError) {
                    logger.log(readError);
                }
                cache.c = passengerRecentPlaces != null ? passengerRecentPlaces.places : null;
                // The flag is set even when the read failed and left null, so a failed read is not
                // retried and the list stays empty.
                cache.b = true;
            } catch (Exception error) {
                logger.log(error);
            }
        }
        List list;
        ArrayList cachedPlaces = (ArrayList) cache.c;
        if (cachedPlaces != null) {
            list = (List) cachedPlaces.stream().map(new StepFunction(2, dispatchWrapper, holder)).collect(Collectors.toList());
        } else {
            // With nothing cached, an empty list still goes through the same mapping and store
            // chain.
            list = Collections.EMPTY_LIST;
        }
        z60.l places = z60.l.t(list);
        PlaceMapper placeMapper = new PlaceMapper(this, 2);
        places.getClass();
        z60.l mapped = u9.i_2.v(new h0_2(places, placeMapper, 3));
        Objects.requireNonNull(store);
        StoreUpdater storeUpdater = new StoreUpdater(store, 0);
        mapped.getClass();
        z60.a_2 saving = u9.i_2.t(new j0_2(mapped, storeUpdater));
        TaskRunner2 taskRunner2 = new TaskRunner2(dispatchWrapper, 12);
        saving.b(u9.i_2.t(new i70.g_2(taskRunner2, 2))).k();
        y70.h_2 updates = feed.updates();
        // Feed updates use StoreUpdater kind 1, while the initial recent places use kind 0.
        StoreUpdater updatesHandler = new StoreUpdater(store, 1);
        updates.getClass();
        u9.i_2.t(new j0_2(updates, updatesHandler)).k();
    }

    public final z60.l collectAll() {
        PlacesStore store = this.state;
        y70.h_2 changes = store.changes;
        // Copies the values present at call time into a new list, so later store edits do not
        // alter that list.
        ArrayList arrayList = new ArrayList(store.places.values());
        changes.getClass();
        return z60.l.h(z60.l.v(arrayList), changes);
    }

    /** The current places and then the store's changes, as a stream (see collectAll). */
    public final reactive.Observable load() {
        return reactive.Observable.wrap(collectAll());
    }
}

package app.ride;

import app.savedplaces.SavedPlace;
import app.work2.PlacesStore;

import java.util.function.Function;

/**
 * Writes places into the store, as a completable step per place, by kind: 0 a place the loader
 * read, 1 a place from the server's feed. The place is kept (a known id is replaced in place), the
 * store's version follows the highest id, and the change is announced.
 */
public final class StoreUpdater implements Function {
    public final PlacesStore store;
    public final int kind;

    public StoreUpdater(PlacesStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> save((SavedPlace) obj));
    }

    @SuppressWarnings("unchecked")
    private void save(SavedPlace place) {
        synchronized (store) {
            store.places.put(place.id, place);
            store.byId.put(place.id, place);
            store.version = Math.max(store.version, place.id);
        }
        store.notifyChanged();
    }
}

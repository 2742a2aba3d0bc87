package app.work2;

import java.util.LinkedHashMap;

/**
 * The saved places of the session: the places in insertion order, the same places by id, the
 * stream of changes and the version (the last id given out), over the session source they are
 * kept with.
 */
public final class PlacesStore {
    public final sessions.SessionSource source;
    public final LinkedHashMap places = new LinkedHashMap();
    public final LinkedHashMap byId = new LinkedHashMap();
    /** The same map as byId, under the name the saved places screen reads. */
    public final LinkedHashMap placesById = byId;
    public final y70.h_2 changes = new y70.h_2();
    public int version;

    public PlacesStore(sessions.SessionSource source) {
        this.source = source;
    }

    /** Keeps the place under its id, in both maps. */
    @SuppressWarnings("unchecked")
    public void put(Object id, Object place) {
        places.put(id, place);
        byId.put(id, place);
    }

    /** Announces the places as they now stand, in their order. */
    @SuppressWarnings("unchecked")
    public void notifyChanged() {
        changes.onNext(new java.util.ArrayList(places.values()));
    }
}

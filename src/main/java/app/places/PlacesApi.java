package app.places;

import java.util.concurrent.ConcurrentHashMap;

/** The places already fetched, by id. */
public final class PlacesApi {
    public final ConcurrentHashMap<String, Object> places = new ConcurrentHashMap<>();

    /** The place fetched before for id, or null. */
    public Object cached(String id) {
        return places.get(id);
    }

    public void put(String id, Object place) {
        places.put(id, place);
    }
}

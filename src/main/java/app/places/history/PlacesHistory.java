package app.places.history;

import app.store.StoreRegistry;

/** The places found before: search results kept by the query that found them. */
public final class PlacesHistory extends StoreRegistry {
}

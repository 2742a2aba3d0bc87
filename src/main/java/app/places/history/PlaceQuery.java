package app.places.history;

import app.model.AccountKey;
import app.store.StoreKey;

/** A place search: its text, the location it was asked from and the radius it asked with. */
public final class PlaceQuery extends StoreKey {
    public PlaceQuery(String query, AccountKey location, Float value) {
        super(query, location, value);
    }
}

package zj;

import app.api.PlaceType;

/** The type a saved place is opened or saved with (home, work, favourite...). */
public final class SavedPlaceType extends app.places.TripVariant {
    public final PlaceType type;

    public SavedPlaceType(PlaceType type) {
        super(type);
        this.type = type;
    }
}

package app.places;

import app.api.PlaceType;

/** A list row that shows one place type: the type it stands for. */
public class PlaceItem extends TripVariant {
    public final PlaceType place;

    public PlaceItem(PlaceType place) {
        super(place);
        this.place = place;
    }
}

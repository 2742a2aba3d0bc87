package app.places;

import app.listitems.PlaceData;

/** A list row that shows one place: the place it stands for. */
public class PlaceItem {
    public final PlaceData place;

    public PlaceItem(PlaceData place) {
        this.place = place;
    }
}

package app.places;

import app.places.history.PlacesHistory;

/** Searches places and keeps what it found in the history; its subscriptions go in disposables. */
public final class PlacesController {
    public final a70.b_2 disposables = new a70.b_2(0);
    public final PlacesHistory history;

    public PlacesController(PlacesHistory history) {
        this.history = history;
    }
}

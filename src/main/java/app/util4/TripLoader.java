package app.util4;

import app.dispatch13.TripsOrderSource;

/** Loads the passenger's trips page by page: holds the order repository the pages are asked from. */
public final class TripLoader {
    public final TripsOrderSource repository;

    public TripLoader(TripsOrderSource repository) {
        this.repository = repository;
    }
}

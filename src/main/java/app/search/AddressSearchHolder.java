package app.search;

import app.order2.TripTracker;

/**
 * The main screen's address search: a trip tracker over the screen's navigation stack, with the
 * scheduler that the search's work runs on.
 */
public final class AddressSearchHolder extends TripTracker {
    public final Object scheduler;

    public AddressSearchHolder(Object navigation, Object scheduler) {
        super(navigation, null);
        this.scheduler = scheduler;
    }
}

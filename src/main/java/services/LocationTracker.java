package services;

import app.model.GeoLocation;

/** Where the device is: the last known fix and the stream of fixes as they come. */
public interface LocationTracker {
    /** The last known fix, or null when none has come yet. */
    GeoLocation lastLocation();

    z60.l locationUpdates();
}

package services;

import app.model.GeoLocation;

/** Where the device is: the last known fix and the stream of fixes as they come. */
public interface LocationTracker {
    /** The last known fix, or null when none has come yet. */
    GeoLocation lastLocation();

    z60.l locationUpdates();

    /** The last known fix as a snapshot (coordinates, accuracy, time), or null when none has come yet. */
    default geo.LocationSnapshot lastKnown() {
        GeoLocation fix = lastLocation();
        if (fix == null || fix.latitude == null || fix.longitude == null) {
            return null;
        }
        return new geo.LocationSnapshot(fix.latitude, fix.longitude, fix.accuracy, fix.timestamp != null ? fix.timestamp : 0L);
    }
}

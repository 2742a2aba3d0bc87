package app.location;

import app.model.GeoLocation;

/** Where the device's location comes from: its updates, as they come, and the current one. */
public interface LocationSource {
    y70.h_2 updates();

    /** The device's current location, or null when none is known. */
    GeoLocation getLocation();
}

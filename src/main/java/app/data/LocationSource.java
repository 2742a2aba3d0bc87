package app.data;

import app.model.GeoLocation;

/**
 * Gives the device's current location, or null when none is known.
 */
public interface LocationSource {
    GeoLocation getLocation();
}

package locationapi;

import app.model.GeoLocation;

/**
 * Told of each location fix that a LocationProvider gets.
 */
public interface LocationListener {
    void onLocation(GeoLocation location);
}

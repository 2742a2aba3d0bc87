package app.util4;

import app.model.AccountKey;
import app.model.GeoLocation;

/** Turns the server's points into the locations the app's waypoints carry. */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** The point as a location of the given accuracy (in metres), without a time. */
    public static GeoLocation toCoordinate(AccountKey point, float accuracy) {
        GeoLocation location = new GeoLocation(point.latitude, point.longitude, null);
        location.accuracy = accuracy;
        return location;
    }
}

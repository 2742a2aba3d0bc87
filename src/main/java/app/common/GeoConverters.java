package app.common;

import app.model.GeoLocation;
import app.model.GeoPoint;

/** Turns the app's locations into the points that are sent and drawn. */
public final class GeoConverters {
    private GeoConverters() {
    }

    /** The location's point; null when there is no location or it lacks a coordinate. */
    public static GeoPoint toGeoPoint(GeoLocation location) {
        if (location == null || location.latitude == null || location.longitude == null) {
            return null;
        }
        return new GeoPoint(location.latitude, location.longitude);
    }
}

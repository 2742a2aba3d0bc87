package app.util4;

import app.model.GeoLocation;

/** Distances on the earth's surface between two locations. */
public final class Geo {
    private Geo() {
    }

    /** The distance in metres between a and b (see GeoUtils.distanceMeters). */
    public static float distance(GeoLocation a, GeoLocation b) {
        return GeoUtils.distanceMeters(a, b);
    }
}

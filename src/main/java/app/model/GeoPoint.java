package app.model;

/**
 * A point on the map (a stop point's or the route origin's location): the latitude and longitude
 * point message, under the name its callers give it.
 */
public final class GeoPoint extends AccountKey {

    public GeoPoint(Double latitude, Double longitude) {
        super(latitude, longitude);
    }

    public GeoPoint() {
    }

    /** The same point as a GeoPoint; null for null. */
    public static GeoPoint of(AccountKey point) {
        return point == null ? null : new GeoPoint(point.latitude, point.longitude);
    }

    @Override
    public GeoPoint copy() {
        return new GeoPoint(latitude, longitude);
    }
}

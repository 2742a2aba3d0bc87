package app.model;

/** Message id 3106: a point on the map, with a location's fields. */
public final class Position extends GeoLocation {

    public Position() {
    }

    /** The position of a location: its coordinates, time, bearing, accuracy and type. */
    public static Position of(GeoLocation location) {
        Position position = new Position();
        position.latitude = location.latitude;
        position.longitude = location.longitude;
        position.timestamp = location.timestamp;
        position.bearing = location.bearing;
        position.accuracy = location.accuracy;
        position.type = location.type;
        return position;
    }

    @Override
    public int getId() {
        return 3106;
    }
}

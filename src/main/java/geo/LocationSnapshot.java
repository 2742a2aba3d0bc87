package geo;

/** A location as last known: its coordinates, accuracy in metres and the time it was taken. */
public final class LocationSnapshot {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final long time;

    public LocationSnapshot(double latitude, double longitude, float accuracy, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
    }
}

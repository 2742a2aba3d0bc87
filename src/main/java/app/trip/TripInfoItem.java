package app.trip;

/** A row of the trip info list: its time (-1 for none), how the time reads, its label and subtitle. */
public final class TripInfoItem {
    public final long timestamp;
    public final TripTimeMode mode;
    public final String label;
    public final String subtitle;

    public TripInfoItem(long timestamp, TripTimeMode mode, String label, String subtitle) {
        this.timestamp = timestamp;
        this.mode = mode;
        this.label = label;
        this.subtitle = subtitle;
    }
}

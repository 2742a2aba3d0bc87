package events;

/**
 * The analytics group of trip events (paid, cancelled).
 */
public final class TripEvents {
    public static final String code = "trip";

    private TripEvents() {
    }
}

package places;

/** One leg of a trip, ending at its stop (a StopSegment for a stop on the way). */
public final class TripSegment {
    public final Object stop;

    public TripSegment(Object stop) {
        this.stop = stop;
    }
}

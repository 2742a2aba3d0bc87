package places;

/** A stop of a trip where the passenger gets off or on along the way. */
public final class StopSegment {
    public final Object place;

    public StopSegment(Object place) {
        this.place = place;
    }
}

package app.dispatch13;

/** The passenger's orders as the trips screen loads them: the session api they are asked of. */
public final class TripsOrderSource {
    /** The session's api (the session provider) that the orders are asked of. */
    public final Object api;

    public TripsOrderSource(Object api) {
        this.api = api;
    }
}

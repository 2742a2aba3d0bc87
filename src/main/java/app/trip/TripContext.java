package app.trip;

/** What the entries of one trip's info list share; each entry keeps it. */
public interface TripContext {
}

package app.callbacks;

/** The adapter of the passenger's trips list, handed to the trips screen's view. One for the module. */
public final class TripsAdapter {
}

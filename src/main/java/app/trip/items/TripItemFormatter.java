package app.trip.items;

/** Shows the value of a trip info entry as text; each entry keeps the one that shows it. */
public interface TripItemFormatter {
}

package app.trip.items;

/** Told of what happens to a trip info entry; each entry keeps the one it reports to. */
public interface ItemListener {
}

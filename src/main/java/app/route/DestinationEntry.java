package app.route;

/** An entry of the navigation history: the destination it shows (a DetailDestination, for one). */
public final class DestinationEntry {
    public final Object destination;

    public DestinationEntry(Object destination) {
        this.destination = destination;
    }
}

package list.items;

import java.util.List;

/**
 * A section of the trips list as the trips screen shows it: its header (saved or recent trips)
 * and the items of its trips, in order.
 */
public final class TripListSection {
    public final TripsHeader header;
    public final List items;

    public TripListSection(TripsHeader header, List items) {
        this.header = header;
        this.items = items;
    }
}

package list.items;

/** The header of a section of the trips list: 1 for saved trips, 2 for recent ones. */
public final class TripsHeader {
    public final int section;

    public TripsHeader(int section) {
        this.section = section;
    }
}

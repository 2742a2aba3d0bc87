package places;

/** A place the user picked, with where it was picked from (the source's label names it). */
public final class PlaceSelection {
    /** Where a place was picked from: a list or a saved place, as its label names it. */
    public static final class Source {
        public final String label;

        public Source(String label) {
            this.label = label;
        }
    }

    public final Source source;
    /** The picked place. */
    public final Object place;

    public PlaceSelection(Source source, Object place) {
        this.source = source;
        this.place = place;
    }
}

package places;

/** A place suggested while typing an address, by the id its details are looked up with, and the name it is shown by. */
public final class PlaceHint {
    public final String placeId;
    /** The name the place is shown by; null when the hint has none. */
    public final String displayName;

    public PlaceHint(String placeId) {
        this(placeId, null);
    }

    public PlaceHint(String placeId, String displayName) {
        this.placeId = placeId;
        this.displayName = displayName;
    }
}

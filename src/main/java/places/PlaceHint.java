package places;

/** A place suggested while typing an address, by the id its details are looked up with. */
public final class PlaceHint {
    public final String placeId;

    public PlaceHint(String placeId) {
        this.placeId = placeId;
    }
}

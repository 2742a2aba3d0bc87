package app.addresses;

/** A place found by search, resolved by its id when picked. */
public final class PlaceEntry implements AddressEntry {
    public final String placeId;
    public final String name;

    public PlaceEntry(String placeId, String name) {
        this.placeId = placeId;
        this.name = name;
    }

    @Override
    public AddressKind kind() {
        return AddressKind.PLACE;
    }

    @Override
    public String name() {
        return name;
    }
}

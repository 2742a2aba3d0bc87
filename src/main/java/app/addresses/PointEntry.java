package app.addresses;

import app.api.AddressPoint;

/** An address point of the server, fetched by its id when picked. */
public final class PointEntry implements AddressEntry {
    public final AddressPoint point;
    public final String name;

    public PointEntry(AddressPoint point, String name) {
        this.point = point;
        this.name = name;
    }

    @Override
    public AddressKind kind() {
        return AddressKind.ADDRESS_POINT;
    }

    @Override
    public String name() {
        return name;
    }
}

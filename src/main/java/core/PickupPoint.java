package core;

/** Where the passenger is picked up: the point's address, null until it is known. */
public final class PickupPoint {
    public final Address address;

    public PickupPoint(Address address) {
        this.address = address;
    }
}

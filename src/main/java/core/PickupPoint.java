package core;

/** Where the passenger is picked up: the point's address, null until it is known. */
public final class PickupPoint {
    public final app.model.Address2 address;

    public PickupPoint(app.model.Address2 address) {
        this.address = address;
    }
}

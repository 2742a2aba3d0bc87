package holders;

/** The driver's side of an order: the session the driver is in, once one is assigned. */
public final class DriverState {
    public Object session;

    public DriverState() {
    }

    public DriverState(Object session) {
        this.session = session;
    }
}

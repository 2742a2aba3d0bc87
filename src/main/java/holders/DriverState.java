package holders;

/** The driver's side of an order: the session the driver is in, once one is assigned. */
public final class DriverState {
    public Object session;

    public DriverState() {
    }

    public DriverState(Object session) {
        this.session = session;
    }

    /** The session the driver is in now (app.api.DriverSession), or null. */
    public Object getCurrent() {
        return session;
    }

    /** The driver of the current session, by id; null while there is no session or driver. */
    public DriverRef driver() {
        app.api.Driver driver = session == null ? null : ((app.api.DriverSession) session).driver;
        return driver == null ? null : new DriverRef(driver.driverId);
    }

    /** A driver by its id. */
    public static final class DriverRef {
        public final app.model.EntityId id;

        public DriverRef(app.model.EntityId id) {
            this.id = id;
        }
    }
}

package address;

import app.dispatch10.BusSessionHolder;

/** The limits of an order's stops, read from the session's configuration. */
public final class StopLimits {
    public final BusSessionHolder session;

    public StopLimits(BusSessionHolder session) {
        this.session = session;
    }
}

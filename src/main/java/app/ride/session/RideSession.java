package app.ride.session;

import sessiondata.SessionData;

/**
 * The ride being shown: its order, and the texts and region of the session it belongs to.
 */
public final class RideSession {
    public final Object orderInfo;
    public final SessionData texts;
    public final SessionRegion region;

    public RideSession(Object orderInfo, SessionData texts, SessionRegion region) {
        this.orderInfo = orderInfo;
        this.texts = texts;
        this.region = region;
    }

    /** The order of the ride being shown. */
    public Object current() {
        return orderInfo;
    }
}

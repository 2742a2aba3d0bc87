package ride;

import app.base.TypedEvent;
import app.customer.ui.TripStatus;

/**
 * The trip's status as a screen is told of it, with its value; the payload's class suits the
 * TripStatus it is sent with.
 */
public final class TripStatusCallback extends TypedEvent {
    public TripStatusCallback(TripStatus status, Object payload) {
        super(status, payload);
    }
}

package ride;

import app.base.TypedEvent;

/**
 * What the user did about the trip, with its value; the payload's class suits the TripActionType it is sent with.
 */
public final class TripActionPayloadEvent extends TypedEvent {
    public TripActionPayloadEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package commands;

import app.base.TypedEvent;

/**
 * A trip status update: the type constant and its payload, as the screen factory builds it.
 */
public final class TripStatusEvent extends TypedEvent {

    public TripStatusEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

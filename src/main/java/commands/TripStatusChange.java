package commands;

import app.base.TypedEvent;

/**
 * A change of a trip's status: the type constant and its payload, as the screen factory builds it.
 */
public final class TripStatusChange extends TypedEvent {

    public TripStatusChange(Enum type, Object payload) {
        super(type, payload);
    }
}

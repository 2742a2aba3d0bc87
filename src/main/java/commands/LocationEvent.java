package commands;

import app.base.TypedEvent;

/**
 * An event of the location screen: the type constant and its payload, as the screen factory builds it.
 */
public final class LocationEvent extends TypedEvent {

    public LocationEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

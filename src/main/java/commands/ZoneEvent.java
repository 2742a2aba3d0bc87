package commands;

import app.base.TypedEvent;

/**
 * An event of the zone screen: the type constant and its payload, as the screen factory builds it.
 */
public final class ZoneEvent extends TypedEvent {

    public ZoneEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

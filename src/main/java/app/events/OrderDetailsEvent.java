package app.events;

import app.base.TypedEvent;

/**
 * Passes any Enum type and its payload unchanged to TypedEvent.
 */
public final class OrderDetailsEvent extends TypedEvent {

    public OrderDetailsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

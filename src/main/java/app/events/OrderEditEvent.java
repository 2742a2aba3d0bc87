package app.events;

import app.base.TypedEvent;

/**
 * The type parameter is a raw Enum, so any action enum fits.
 */
public final class OrderEditEvent extends TypedEvent {

    public OrderEditEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

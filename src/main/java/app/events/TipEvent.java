package app.events;

import app.base.TypedEvent;

/**
 * Forwards the type and the payload unchanged to TypedEvent.
 */
public final class TipEvent extends TypedEvent {

    public TipEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

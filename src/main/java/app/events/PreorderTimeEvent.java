package app.events;

import app.base.TypedEvent;

/** An action of the preorder time screen (a BookingTimeAction) with its payload. */
public final class PreorderTimeEvent extends TypedEvent {
    public PreorderTimeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.threeds.events;

import app.base.TypedEvent;

/**
 * An action of the 3-D Secure check (such as cancelling it), with an optional payload.
 */
public final class ThreeDsEvent extends TypedEvent {
    public ThreeDsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.base;

import app.events.UiEvent;

/**
 * Event naming its action by an enum constant, with an optional payload.
 */
public abstract class TypedEvent extends UiEvent {
    public final Enum type;
    public final Object payload;

    public TypedEvent(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}

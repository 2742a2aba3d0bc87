package app.base;

import app.uievent.TypedViewEvent;

/**
 * Event naming its action by an enum constant, with an optional payload.
 */
public abstract class TypedEvent extends TypedViewEvent {
    public TypedEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

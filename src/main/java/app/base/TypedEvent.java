package app.base;

import app.ui.EventData;

/**
 * Event naming its action by an enum constant, with an optional payload.
 */
public abstract class TypedEvent extends EventData {
    public TypedEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

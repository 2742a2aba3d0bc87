package app.events;

import app.base.TypedEvent;

/** A screen event named by an enum constant, with its payload. */
public final class EnumObjectEventL extends TypedEvent {
    public EnumObjectEventL(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.events;

import app.base.TypedEvent;

/**
 * A screen event named by an enum constant, with its payload.
 */
public final class EnumObjectEventL1 extends TypedEvent {

    public EnumObjectEventL1(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.events;

import app.base.TypedEvent;

/**
 * Performs no checks on the type or the payload before calling super.
 */
public final class BonusEvent extends TypedEvent {

    public BonusEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

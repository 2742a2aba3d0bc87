package app.events;

import app.base.TypedEvent;

/**
 * A screen action paired with its payload, for the presenter.
 */
public final class EnumObjectEventJ extends TypedEvent {
    public EnumObjectEventJ(Enum type, Object payload) {
        super(type, payload);
    }
}

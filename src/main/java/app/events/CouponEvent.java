package app.events;

import app.base.TypedEvent;

/**
 * Passes the type and the payload unchanged to TypedEvent.
 */
public final class CouponEvent extends TypedEvent {

    public CouponEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

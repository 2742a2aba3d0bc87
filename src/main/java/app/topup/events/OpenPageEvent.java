package app.topup.events;

import app.base.TypedEvent;

/**
 * An event from the payment page's view; the payload's class fits its type.
 */
public final class OpenPageEvent extends TypedEvent {

    public OpenPageEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

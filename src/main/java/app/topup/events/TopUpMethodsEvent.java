package app.topup.events;

import app.base.TypedEvent;

/**
 * An event from the top-up methods view; the payload's class fits its type.
 */
public final class TopUpMethodsEvent extends TypedEvent {

    public TopUpMethodsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

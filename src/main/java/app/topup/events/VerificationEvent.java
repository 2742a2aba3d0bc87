package app.topup.events;

import app.base.TypedEvent;

/**
 * An event from a verification screen's view; the payload's class fits its type.
 */
public final class VerificationEvent extends TypedEvent {

    public VerificationEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

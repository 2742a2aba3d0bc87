package app.topup.events;

import app.base.TypedEvent;

/**
 * An event from the phone-code picker's view; the payload's class fits its type.
 */
public final class PhoneCodeEvent extends TypedEvent {

    public PhoneCodeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

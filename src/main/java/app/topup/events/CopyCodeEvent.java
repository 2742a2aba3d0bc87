package app.topup.events;

import app.base.TypedEvent;

/**
 * An event from the copy-code view; the payload's class fits its type.
 */
public final class CopyCodeEvent extends TypedEvent {

    public CopyCodeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

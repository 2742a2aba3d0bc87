package commands;

import app.base.TypedEvent;

/**
 * A payment account's status update: the type constant and its payload, as the screen factory builds it.
 */
public final class AccountStatusEvent extends TypedEvent {

    public AccountStatusEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command to the account edit screen, with its value; the payload's class suits the AccountEditAction it is sent with.
 */
public final class AccountEditEvent extends TypedEvent {
    public AccountEditEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

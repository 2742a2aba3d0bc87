package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command to the account-merge screen, with its value; the payload's class suits the PaymentType it is sent with.
 */
public final class MergeAccountCommand extends TypedEvent {
    public MergeAccountCommand(Enum type, Object payload) {
        super(type, payload);
    }
}

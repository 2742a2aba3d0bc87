package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command to the amount screen, with its value; the payload's class suits the AmountAction it is sent with.
 */
public final class AmountEvent extends TypedEvent {
    public AmountEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package commands;

import app.base.TypedEvent;

/**
 * A payment command event: the command type and its payload, as the screen factory builds it.
 */
public final class PaymentCommandEvent extends TypedEvent {

    public PaymentCommandEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

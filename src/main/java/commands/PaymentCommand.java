package commands;

import app.base.TypedEvent;

/**
 * A payment command event: the command type and its payload, as the screen factory builds it.
 */
public final class PaymentCommand extends TypedEvent {

    public PaymentCommand(Enum type, Object payload) {
        super(type, payload);
    }
}

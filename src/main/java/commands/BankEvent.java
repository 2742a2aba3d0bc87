package commands;

import app.base.TypedEvent;

/**
 * An event of the bank account screen: the type constant and its payload, as the screen factory builds it.
 */
public final class BankEvent extends TypedEvent {

    public BankEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

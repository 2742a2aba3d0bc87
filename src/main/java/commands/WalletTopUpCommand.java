package commands;

import app.base.TypedEvent;

/**
 * A command to the wallet top-up view: the type constant and its payload, as the screen factory builds it.
 */
public final class WalletTopUpCommand extends TypedEvent {

    public WalletTopUpCommand(Enum type, Object payload) {
        super(type, payload);
    }
}

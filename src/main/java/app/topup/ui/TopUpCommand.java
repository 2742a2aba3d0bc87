package app.topup.ui;

import app.base.TypedEvent;

/**
 * A top up command event: the TopUpCommandType that names it and its payload.
 */
public final class TopUpCommand extends TypedEvent {

    public TopUpCommand(TopUpCommandType type, Object payload) {
        super(type, payload);
    }
}

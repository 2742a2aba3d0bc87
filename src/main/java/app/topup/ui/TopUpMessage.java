package app.topup.ui;

import app.base.TypedEvent;

/**
 * A top up message event: the TopUpMessageType that names it and its payload.
 */
public final class TopUpMessage extends TypedEvent {

    public TopUpMessage(TopUpMessageType type, Object payload) {
        super(type, payload);
    }
}

package app.topup.ui;

import app.base.TypedEvent;

/**
 * A command of the chat presenter to its screen (EventFactory 27): the ChatViewCommand that names it and its payload.
 */
public final class TopUpMessage extends TypedEvent {

    public TopUpMessage(ChatViewCommand type, Object payload) {
        super(type, payload);
    }
}

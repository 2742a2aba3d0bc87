package app.topup.ui;

import app.base.TypedEvent;

/**
 * A top up state event: the TopUpStateType that names it and its payload.
 */
public final class TopUpStateEvent extends TypedEvent {

    public TopUpStateEvent(TopUpStateType type, Object payload) {
        super(type, payload);
    }
}

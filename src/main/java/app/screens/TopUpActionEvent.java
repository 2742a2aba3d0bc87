package app.screens;

import app.base.TypedEvent;

/**
 * A top up action event: the TopUpActionType that names it and its payload.
 */
public final class TopUpActionEvent extends TypedEvent {

    public TopUpActionEvent(TopUpActionType type, Object payload) {
        super(type, payload);
    }
}

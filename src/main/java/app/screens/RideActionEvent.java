package app.screens;

import app.base.TypedEvent;

/**
 * A ride action event: the RideActionType that names it and its payload.
 */
public final class RideActionEvent extends TypedEvent {

    public RideActionEvent(RideActionType type, Object payload) {
        super(type, payload);
    }
}

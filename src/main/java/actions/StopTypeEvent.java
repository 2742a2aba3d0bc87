package actions;

import app.stops.StopType;

import app.base.TypedEvent;

/**
 * A stop screen action with its payload.
 */
public final class StopTypeEvent extends TypedEvent {
    public StopTypeEvent(StopType type, Object payload) {
        super(type, payload);
    }
}

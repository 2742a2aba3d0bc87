package actions;

import app.stops.StopType;

import app.base.TypedEvent;
import app.stops.StopType;

/**
 * A stop screen action with its payload.
 */
public final class StopTypeEvent extends TypedEvent {
    public StopTypeEvent(StopType type, Object payload) {
        super(type, payload);
    }
}

package app.events;

import app.base.TypedEvent;

/**
 * Event carrying an action enum and its payload.
 */
public abstract class BaseEvent extends TypedEvent {

    public BaseEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package events;

import app.base.TypedEvent;

/**
 * Event carrying an action enum and its payload.
 */
public abstract class EventBase extends TypedEvent {

    public EventBase(Enum type, Object payload) {
        super(type, payload);
    }
}

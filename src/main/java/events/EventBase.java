package events;

import app.event.ViewEvent;

/**
 * Event carrying an action enum and its payload.
 */
public abstract class EventBase extends ViewEvent {

    public EventBase(Enum type, Object payload) {
        super(type, payload);
    }
}

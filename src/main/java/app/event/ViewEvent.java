package app.event;

import app.base.TypedEvent;

/**
 * Event that a view sends to its presenter: an action enum and its payload.
 */
public abstract class ViewEvent extends TypedEvent {

    public ViewEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

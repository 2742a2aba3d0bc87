package app.events;

import app.base.TypedEvent;

/**
 * The type may be any Enum, and it is forwarded unchanged.
 */
public final class SelectionEvent extends TypedEvent {

    public SelectionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

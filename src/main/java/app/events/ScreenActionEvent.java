package app.events;

import app.base.TypedEvent;

/**
 * A screen action paired with its payload, for the presenter.
 */
public final class ScreenActionEvent extends TypedEvent {
    public ScreenActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.ui;

import app.events.UiEvent;

/** A screen's event: the action it names and the object it carries. */
public abstract class ObjectEvent extends UiEvent {
    public final Enum type;
    public final Object payload;

    protected ObjectEvent(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}

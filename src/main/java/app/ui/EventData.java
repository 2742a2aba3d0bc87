package app.ui;

import app.uievent.TypedViewEvent;

/** A screen's event as its presenter reads it: the kind of action, and its payload. */
public abstract class EventData extends TypedViewEvent {
    public final Enum kind;

    public EventData(Enum kind, Object payload) {
        super(kind, payload);
        this.kind = kind;
    }
}

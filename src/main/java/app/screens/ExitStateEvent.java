package app.screens;

import events.EventBase;

/** A screen is being left: the exit event's type, and the result it leaves with. */
public final class ExitStateEvent extends EventBase {
    public ExitStateEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

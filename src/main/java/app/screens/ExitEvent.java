package app.screens;

import events.EventBase;

/** A screen is being left: how, and with what result. */
public final class ExitEvent extends EventBase {
    public ExitEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

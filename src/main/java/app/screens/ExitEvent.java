package app.screens;

import events.EventPayload;

/** A screen is being left: how, and with what result. */
public final class ExitEvent extends EventPayload {
    public ExitEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.screens;

import events.EventPayload;

/** A screen is being left: how, and with what result. */
public final class ExitEvent extends EventPayload {
    /** How the screen is left (the same as type). */
    public final Enum action;

    public ExitEvent(Enum type, Object payload) {
        super(type, payload);
        this.action = type;
    }
}

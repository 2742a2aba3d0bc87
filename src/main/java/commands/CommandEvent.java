package commands;

import events.Event;

/** A command for a presenter: the command kind and its value. */
public final class CommandEvent implements Event {
    public final Enum kind;
    public final Object payload;

    public CommandEvent(Enum kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

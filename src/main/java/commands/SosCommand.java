package commands;

import app.base.TypedEvent;

/**
 * A command to the SOS screen's view: the type constant and its payload, as the screen factory builds it.
 */
public final class SosCommand extends TypedEvent {

    public SosCommand(Enum type, Object payload) {
        super(type, payload);
    }
}

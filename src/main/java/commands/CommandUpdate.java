package commands;

import app.events.BaseEvent;

/**
 * A command for the view: the command enum and its value.
 */
public final class CommandUpdate extends BaseEvent {
    public CommandUpdate(Enum command, Object value) {
        super(command, value);
    }
}

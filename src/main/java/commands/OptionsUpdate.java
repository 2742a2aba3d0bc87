package commands;

import app.events.BaseEvent;

/**
 * An update of the options view: the command and the option items.
 */
public final class OptionsUpdate extends BaseEvent {
    public OptionsUpdate(Enum command, Object items) {
        super(command, items);
    }
}

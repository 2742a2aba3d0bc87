package ui;

import app.events.BaseEvent;

/**
 * A dialog action and its payload.
 */
public final class DialogEvent extends BaseEvent {

    public DialogEvent(DialogAction action, Object payload) {
        super(action, payload);
    }

    /** A request for one of the screen's dialogs, with its payload. */
    public DialogEvent(dialogs.DialogType type, Object payload) {
        super(type, payload);
    }
}

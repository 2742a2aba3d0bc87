package ui;

import app.events.BaseEvent;

/**
 * A dialog action and its payload.
 */
public final class DialogEvent extends BaseEvent {

    public DialogEvent(DialogAction action, Object payload) {
        super(action, payload);
    }
}

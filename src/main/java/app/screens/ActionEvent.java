package app.screens;

import events.EventBase;

/** What the user did on a screen: the action and its value. */
public final class ActionEvent extends EventBase {
    public ActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.screens;

import app.base.TypedEvent;

/**
 * A settings action event: the SettingsActionType that names it and its payload.
 */
public final class SettingsActionEvent extends TypedEvent {

    public SettingsActionEvent(SettingsActionType type, Object payload) {
        super(type, payload);
    }
}

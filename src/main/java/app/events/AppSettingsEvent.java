package app.events;

import app.base.TypedEvent;

/**
 * A settings screen's action with its payload, received by the presenters as one of the
 * settings events.
 */
public final class AppSettingsEvent extends TypedEvent implements app.settings.SettingsEvent {

    public AppSettingsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.events;

import app.ui.base.TypedUiEvent;

/**
 * An action on the notifications screen, with an optional payload.
 */
public final class NotificationsEvent extends TypedUiEvent {
    public NotificationsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

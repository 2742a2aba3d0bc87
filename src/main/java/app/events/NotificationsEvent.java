package app.events;

import app.base.TypedEvent;

/**
 * An action on the notifications screen, with an optional payload.
 */
public final class NotificationsEvent extends TypedEvent {
    public NotificationsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

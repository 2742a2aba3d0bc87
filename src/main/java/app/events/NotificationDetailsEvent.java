package app.events;

import app.ui.base.TypedUiEvent;

/**
 * An event from the notification details view; the payload's class fits its type.
 */
public final class NotificationDetailsEvent extends TypedUiEvent {

    public NotificationDetailsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

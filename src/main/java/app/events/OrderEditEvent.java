package app.events;

import app.base.TypedEvent;

/**
 * The type parameter is a raw Enum, so any action enum fits. The summary's presenter handles it as
 * an action (handleAction); running it does nothing more.
 */
public final class OrderEditEvent extends TypedEvent implements c70.Action {

    public OrderEditEvent(Enum type, Object payload) {
        super(type, payload);
    }

    @Override
    public void run() {
    }
}

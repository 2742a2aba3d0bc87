package events;

import app.core.PayloadEvent;

/** An order cancel screen action with its payload. */
public final class OrderCancelEvent extends PayloadEvent {
    public OrderCancelEvent(OrderCancelAction action, Object payload) {
        super(action, payload);
    }
}

/*
 * An event carrying an enum action and its payload, passed to BaseEvent.
 */
package app.order.ui;

import app.events.BaseEvent;

public final class OrderEvent extends BaseEvent {
    public OrderEvent(Enum e, Object obj) {
        super(e, obj);
    }
}

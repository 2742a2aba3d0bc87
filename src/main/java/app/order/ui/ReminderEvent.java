/*
 * An event carrying an enum action and its payload, passed to BaseEvent.
 */
package app.order.ui;

import app.events.BaseEvent;

public final class ReminderEvent extends BaseEvent {
    public ReminderEvent(Enum e, Object obj) {
        super(e, obj);
    }
}

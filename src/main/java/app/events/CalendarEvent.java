/*
 * Calendar event whose Enum type and payload go to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class CalendarEvent extends TypedEvent {

    public CalendarEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

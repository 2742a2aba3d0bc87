package app.events;

import app.uievent.TypedViewEvent;

/**
 * What the time zone view reports to its presenter: the type, and the time for SET_TIME.
 */
public final class TimeZoneEvent extends TypedViewEvent {
    public TimeZoneEvent(TimeZoneEventType type, Object payload) {
        super(type, payload);
    }
}

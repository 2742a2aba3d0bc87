/*
 * Event that hands an Enum type and a payload straight to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class BookingTimeEvent extends TypedEvent {

    public BookingTimeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

/*
 * Trip list event that hands its Enum type and payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class TripListEvent extends TypedEvent {

    public TripListEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

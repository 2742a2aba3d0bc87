/*
 * Trip event whose Enum type and payload go to EnumEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class TripEvent extends event.EnumEvent {

    public TripEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

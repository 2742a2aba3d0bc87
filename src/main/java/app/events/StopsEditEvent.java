/*
 * Stops edit event passing any Enum type and its payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class StopsEditEvent extends TypedEvent {

    public StopsEditEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

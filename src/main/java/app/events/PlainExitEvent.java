/*
 * Event that hands an Enum type and a payload straight to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class PlainExitEvent extends TypedEvent {

    public PlainExitEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

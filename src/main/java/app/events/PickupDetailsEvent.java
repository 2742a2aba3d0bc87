/*
 * Pickup details event that hands an Enum type and payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class PickupDetailsEvent extends TypedEvent {

    public PickupDetailsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

/*
 * Pickup input event whose Enum type and payload go to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class PickupInputEvent extends TypedEvent {

    public PickupInputEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

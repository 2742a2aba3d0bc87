/*
 * Event that passes any Enum type and its payload to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class AddressInputEvent extends TypedEvent {

    public AddressInputEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

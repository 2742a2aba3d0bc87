/*
 * Cancellation event that passes any Enum type and its payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class CancelOrderEvent extends TypedEvent {

    public CancelOrderEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

/*
 * Order screen event that hands its Enum type and payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class OrderScreenEvent extends TypedEvent {

    public OrderScreenEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

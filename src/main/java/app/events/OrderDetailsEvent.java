/*
 * Order details event whose Enum type and payload go to ViewEvent unchanged.
 */
package app.events;

import app.event.ViewEvent;

public final class OrderDetailsEvent extends ViewEvent {

    public OrderDetailsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

/*
 * Payment selection event passing any Enum type and payload to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class PaymentSelectionEvent extends TypedEvent {

    public PaymentSelectionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

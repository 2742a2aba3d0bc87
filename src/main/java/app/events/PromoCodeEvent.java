/*
 * Promo code event whose Enum type and payload go to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class PromoCodeEvent extends TypedEvent {

    public PromoCodeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

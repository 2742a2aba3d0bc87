/*
 * Coupon code event that hands its Enum type and payload to TypedEvent.
 */
package app.events;

import app.base.TypedEvent;

public final class CouponCodeEvent extends TypedEvent {

    public CouponCodeEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

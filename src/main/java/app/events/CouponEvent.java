/*
 * Coupon event whose Enum type and payload go to ViewEvent unchanged.
 */
package app.events;

import app.event.ViewEvent;

public final class CouponEvent extends ViewEvent {

    public CouponEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package actions;

import app.events.CouponCodeAction;

/**
 * A command of the coupon code screen: its action and the action's payload.
 */
public final class CouponCodeCommand {
    public final CouponCodeAction action;
    public final Object payload;

    public CouponCodeCommand(CouponCodeAction action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}

/*
 * Coupon code actions: exit, change the code, or activate the coupon.
 */
package app.events;

public enum CouponCodeAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_COUPON
}

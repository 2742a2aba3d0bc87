/*
 * Coupon list actions: exit, add a promo, or select a coupon.
 */
package app.events;

public enum CouponAction {
    EXIT,
    ADD_PROMO,
    SELECT_COUPON
}

/*
 * Two coupon commands that a view event can carry as its kind.
 */
package app.order.ui;

public enum CouponCommand{
    SHOW_COUPONS,
    SHOW_COUPON_ADDING
}

/*
 * Actions for the coupon screen, covering progress, errors, success notices and the initial code.
 */
package app.order.ui;

public enum CouponAction {
    SET_CLOSE_BUTTON_AS_CROSS,
    SHOW_PROGRESS,
    SHOW_ERROR,
    SHOW_COUPON_SUCCEEDED,
    SHOW_REFERRAL_SUCCEEDED,
    SET_INITIAL_CODE_VALUE
}

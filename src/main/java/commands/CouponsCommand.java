package commands;

/**
 * Commands the coupons screen's presenter sends its view.
 */
public enum CouponsCommand {
    SHOW_COUPONS,
    SHOW_COUPON_ADDING,
}

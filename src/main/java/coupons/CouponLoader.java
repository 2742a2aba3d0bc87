package coupons;

/**
 * Loads the passenger's coupons.
 */
public interface CouponLoader {
}

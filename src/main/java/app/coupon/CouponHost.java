package app.coupon;

/** A screen where a coupon code is entered and redeemed. */
public interface CouponHost {
}

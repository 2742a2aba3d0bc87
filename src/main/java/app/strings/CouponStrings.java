package app.strings;

/** The texts of the coupon activation form. */
public interface CouponStrings {
    String title();

    String hint();

    String buttonText();
}

package app.texts;

/**
 * The coupon screen's texts in the current language.
 */
public interface CouponTexts {
    String couponsHeadline();

    String couponsDescription();

    String couponsAction();
}

package app.coupon;

import java.util.Locale;

/**
 * Turns the typed coupon code (the field's text, none as empty) into the form that is sent: without
 * surrounding blanks, in capitals.
 */
public final class CouponCodeNormalizer implements c70.i_2<Object, Object> {
    public final Object owner;
    public final int kind;

    public CouponCodeNormalizer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object text) {
        // The field's text comes as it changes: an Optional, empty for no text.
        Object value = text instanceof java.util.Optional ? ((java.util.Optional) text).orElse("") : text;
        return value.toString().trim().toUpperCase(Locale.ROOT);
    }
}

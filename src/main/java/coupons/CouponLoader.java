package coupons;

import java.util.List;

/**
 * Loads the passenger's coupons.
 */
public interface CouponLoader {
    /** Whether there are coupons in the list to load. */
    default boolean accepts(List coupons) {
        return coupons != null && !coupons.isEmpty();
    }
}

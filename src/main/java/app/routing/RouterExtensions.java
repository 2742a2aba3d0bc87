/*
 * Static accessors that let the checkout's screens read a CheckoutRouter's fields; each returns
 * the field as the router holds it, and a null router throws NullPointerException.
 */
package app.routing;

import java.util.ArrayList;
import java.util.Optional;

import app.order2.CheckoutRouter;
import app.region.RegionData;

/** What the checkout's screens read of its router. */
public final class RouterExtensions {
    private RouterExtensions() {
    }

    public static Optional<Object> getTariffFilter(CheckoutRouter router) {
        return router.tariffFilter;
    }

    public static RegionData getRegionData(CheckoutRouter router) {
        return router.regionData;
    }

    public static boolean getAvailabilityFlag(CheckoutRouter router) {
        return router.availabilityFlag;
    }

    /**
     * The router's own list is returned, not a copy, so a caller's changes show in the router.
     */
    public static ArrayList getSavedCards(CheckoutRouter router) {
        return router.savedCards;
    }
}

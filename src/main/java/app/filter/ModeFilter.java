/*
 * Filters in one of two modes fixed by the constructor: mode 0 keeps position samples nearer than
 * limit meters to a location, and mode 1 keeps tariffs able to serve an order's pickup time, with
 * limit as the reference time. Each constructor sets mode together with the source's type, so the
 * casts in test match.
 */
package app.filter;

import java.util.function.Predicate;

import app.model.GeoLocation;

import app.util4.GeoUtils;

import app.checkout.Checkout;

import proto.Message2;

import app.api.ExtendedTariff;
import app.api.OrderDetails;
import app.api.Tariff;

public final class ModeFilter implements Predicate {
    public final int mode;
    public final Message2 source;
    public final long limit;

    public ModeFilter(Checkout checkout, GeoLocation source, long limit) {
        this.mode = 0;
        this.source = source;
        this.limit = limit;
    }

    public ModeFilter(OrderDetails source, long limit) {
        this.mode = 1;
        this.source = source;
        this.limit = limit;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // Strictly less than, so a sample exactly limit meters away is rejected.
                return GeoUtils.distanceMeters(
                    (GeoLocation) this.source,
                    ((PositionSample) obj).position.status
                ) < this.limit;
            default:
                OrderDetails d = (OrderDetails) this.source;
                Tariff t = (ExtendedTariff) obj;
                long time = d.pickupTime;
                // A pickup time of Long.MIN_VALUE accepts every tariff, and 0 accepts only a
                // tariff available now.
                if (time == Long.MIN_VALUE) return true;
                if (time == 0) return t.availableNow;
                // Example: pickup 1,000,000 with limit 400,000 leaves 600,000, under 900,000, so
                // availableNow alone decides.
                long remaining = time - this.limit;
                // Less than 15 minutes ahead counts as an immediate order
                if (remaining < 900000) return t.availableNow;
                if (!t.preorderAllowed) return false;
                long cutoff = t.minPreorderTime;
                // A cutoff of 0 or less sets no minimum; with cutoff 1,800,000, a remaining
                // 1,200,000 is rejected.
                return cutoff <= 0 || remaining >= cutoff;
        }
    }
}

package filters;

import java.util.function.Predicate;

import app.api.OrderDetails;
import app.api.Tariff;

/**
 * Keeps the tariffs that serve the order's pickup time: a pickup at least 15 minutes ahead is a
 * preorder and needs prebooking; any other (0 is "now") needs the tariff to be available now.
 */
public final class TimeWindowFilter implements Predicate<Object> {
    public final OrderDetails order;
    public final long now;

    public TimeWindowFilter(OrderDetails order, long now) {
        this.order = order;
        this.now = now;
    }

    @Override
    public boolean test(Object o) {
        Tariff tariff = (Tariff) o;
        long pickupTime = order.pickupTime;
        boolean preorder = pickupTime != 0L && pickupTime - now >= 900000L;
        return preorder ? tariff.prebookingAllowed : tariff.availableNow;
    }
}

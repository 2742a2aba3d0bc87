package app.filter2;

import java.util.List;
import java.util.Optional;

import app.api.Order;

/**
 * Picks what a loaded page of trips gives on, chosen by kind. Kind 16: where the next page starts,
 * the creation time of the page's last order; empty for an empty page, so paging stops there.
 */
public final class TripFilter implements c70.i_2 {
    public final int kind;

    public TripFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object page) {
        List orders = (List) page;
        if (orders == null || orders.isEmpty()) {
            return Optional.empty();
        }
        Order last = (Order) orders.get(orders.size() - 1);
        return last.orderDetails != null ? Optional.of(last.orderDetails.createdAt) : Optional.empty();
    }
}

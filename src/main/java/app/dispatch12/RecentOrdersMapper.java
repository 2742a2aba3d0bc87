package app.dispatch12;

import app.api.PassengerRecentOrdersResponse;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * A mapping of the orders a repository loaded, by kind. Kind 14 gives the page of orders of the
 * server's recent-orders answer (an empty page when it had none).
 */
public final class RecentOrdersMapper implements Function<Object, Object> {
    public final Object repository;
    public final int kind;

    public RecentOrdersMapper(Object repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                ArrayList orders = ((PassengerRecentOrdersResponse) value).orders;
                return orders != null ? orders : new ArrayList();
            }
            default:
                throw new IllegalStateException("No order mapping of kind " + kind);
        }
    }
}

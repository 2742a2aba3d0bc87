package tasks;

import app.api.StopPoint;
import app.order.ui.RouteInfo;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Kind 20: passes the stop points of the route info that are not stops of the order already
 * (whose point is not among the order's stop ids).
 */
public final class StopFilter implements Predicate<Object> {
    public final int kind;
    public final RouteInfo routeInfo;
    public final Set stopIds;

    public StopFilter(int kind, RouteInfo routeInfo, Set stopIds) {
        this.kind = kind;
        this.routeInfo = routeInfo;
        this.stopIds = stopIds;
    }

    @Override
    public boolean test(Object value) {
        return !stopIds.contains(((StopPoint) value).point);
    }
}

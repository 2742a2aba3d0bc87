package app.order.ui;

import java.util.Collection;
import java.util.Set;

import app.model.EntityId;
import app.model.GeoPoint;

/**
 * There are no null checks, so items, first and second can each be null.
 */
public final class RouteInfo{
    public final Collection items;
    public final EntityId first;
    public final EntityId second;
    /** The order's stop points still to offer; the pickup confirmation narrows them. */
    public Set stopPoints;
    /** Where the route starts: the stop points are offered nearest to it first. */
    public GeoPoint origin;

    public RouteInfo(Collection items, EntityId first, EntityId second) {
        this.items=items;
        this.first=first;
        this.second=second;
    }
}

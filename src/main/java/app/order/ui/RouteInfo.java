package app.order.ui;

import java.util.Collection;

import app.model.EntityId;

/**
 * There are no null checks, so items, first and second can each be null.
 */
public final class RouteInfo{
    public final Collection items;
    public final EntityId first;
    public final EntityId second;

    public RouteInfo(Collection items, EntityId first, EntityId second) {
        this.items=items;
        this.first=first;
        this.second=second;
    }
}

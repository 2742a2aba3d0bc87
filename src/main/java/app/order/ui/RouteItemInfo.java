/*
 * Pairs one route point with a selected flag. Both are final, so changing the selection needs a
 * new instance.
 */
package app.order.ui;

import app.route.RoutePoint;

public final class RouteItemInfo{
    public final RoutePoint routeItem;
    public final boolean selected;

    public RouteItemInfo(RoutePoint routeItem, boolean selected) {
        this.routeItem=routeItem;
        this.selected=selected;
    }
}

package app.order2;

import app.route.RoutePoint;

/** Told of each change to a route: the item now at index, or null when the position was removed. */
public interface RouteListener {
    void onItemChanged(int index, RoutePoint item);
}

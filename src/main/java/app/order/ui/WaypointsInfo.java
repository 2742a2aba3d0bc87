/*
 * Immutable waypoint snapshot: the pickup, destination and current route points, a point count,
 * and whether more points may be added. The count is stored as given and is not derived from the
 * three points. Any of the points may be null, since the constructor checks none of them.
 */
package app.order.ui;

import app.route.RoutePoint;

public final class WaypointsInfo{
    public final RoutePoint pickupRouteItem;
    public final RoutePoint destinationRouteItem;
    public final RoutePoint routeItem;
    public final int pointsCount;
    public final boolean allowAddPoints;
    public WaypointsInfo(RoutePoint pickupRouteItem, RoutePoint destinationRouteItem, RoutePoint routeItem, int pointsCount,
                         boolean allowAddPoints) {
        this.pickupRouteItem=pickupRouteItem;
        this.destinationRouteItem=destinationRouteItem;
        this.routeItem=routeItem;
        this.pointsCount=pointsCount;
        this.allowAddPoints=allowAddPoints;
    }

    @Override
    public final String toString() {
        // Prints every field except routeItem, so two snapshots that differ only in routeItem
        // print the same.
        return "WaypointsInfo{" +
                "pickupRouteItem=" + pickupRouteItem +
                ", destinationRouteItem=" + destinationRouteItem +
                ", pointsCount=" + pointsCount +
                ", allowAddPoints=" + allowAddPoints +
                '}';
    }
}

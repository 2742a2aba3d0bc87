package app.order.ui;

import app.route.RoutePoint;

public final class WaypointsInfo{
    public final RoutePoint pickupRouteItem;
    public final RoutePoint destinationRouteItem;
    public final RoutePoint routeItem;
    public final int pointsCount;
    public final boolean allowAddPoints;
    /** A running trip's waypoints, the index of its last one and when it started (ms). */
    public final java.util.List waypoints;
    public final int lastIndex;
    public final long startedTime;

    /** A running trip's waypoints: the route points of an order being made are null then. */
    public WaypointsInfo(java.util.List waypoints, int lastIndex, long startedTime) {
        this.pickupRouteItem = null;
        this.destinationRouteItem = null;
        this.routeItem = null;
        this.pointsCount = waypoints == null ? 0 : waypoints.size();
        this.allowAddPoints = false;
        this.waypoints = waypoints;
        this.lastIndex = lastIndex;
        this.startedTime = startedTime;
    }

    /**
     * pointsCount is stored as given and is not checked against the three route points.
     */
    public WaypointsInfo(RoutePoint pickupRouteItem, RoutePoint destinationRouteItem, RoutePoint routeItem, int pointsCount,
                         boolean allowAddPoints) {
        this.pickupRouteItem=pickupRouteItem;
        this.destinationRouteItem=destinationRouteItem;
        this.routeItem=routeItem;
        this.pointsCount=pointsCount;
        this.allowAddPoints=allowAddPoints;
        this.waypoints = null;
        this.lastIndex = pointsCount - 1;
        this.startedTime = 0L;
    }

    /**
     * routeItem is left out of this text; only the other four fields are printed.
     */
    @Override
    public final String toString() {
        return "WaypointsInfo{" +
                "pickupRouteItem=" + pickupRouteItem +
                ", destinationRouteItem=" + destinationRouteItem +
                ", pointsCount=" + pointsCount +
                ", allowAddPoints=" + allowAddPoints +
                '}';
    }
}

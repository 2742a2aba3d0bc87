package yx;

import app.route.RoutePoint;
import java.util.List;
import time.TimeSource;

/**
 * The time source of an order being booked: the device clock, with the order's stops and the
 * time-zone offset at its pickup (null until it is known).
 */
public class OrderTimeSource implements TimeSource {
    public final OrderStops order;
    public Long timeZoneOffset;
    /** Where the problems met with the order's time are reported: the app's log. */
    public final Reporter logger = message -> android.util.Log.w("OrderTimeSource", message);

    /** Takes a report of a problem. */
    public interface Reporter {
        void report(String message);
    }

    public OrderTimeSource(List<RoutePoint> waypoints, Long timeZoneOffset) {
        this.order = new OrderStops(waypoints);
        this.timeZoneOffset = timeZoneOffset;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /** The order's stops, the pickup first. */
    public static final class OrderStops {
        public final List<RoutePoint> waypoints;

        public OrderStops(List<RoutePoint> waypoints) {
            this.waypoints = waypoints;
        }
    }
}

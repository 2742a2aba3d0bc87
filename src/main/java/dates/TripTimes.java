package dates;

import app.route.RouteLeg;

/**
 * The time a trip row shows: the point's time while it still lies ahead of now; a time already
 * past, or none (0), shows nothing.
 */
public final class TripTimes {
    private TripTimes() {
    }

    public static Long timestampFor(RouteLeg route, long currentTime) {
        return route.timestamp != 0L && route.timestamp >= currentTime ? route.timestamp : null;
    }
}

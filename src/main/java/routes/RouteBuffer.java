package routes;

import java.util.ArrayList;

import app.events.Marker;

/**
 * The route subscriptions kept for one state, from the marker of the state they started at: routes
 * holds them (done ones are dropped); offsetFrom tells how far the buffer lies from a state's
 * marker, 0 when it started at that marker.
 */
public final class RouteBuffer {
    public final Marker start;
    public final ArrayList routes = new ArrayList();

    public RouteBuffer(Marker start) {
        this.start = start;
    }

    public long offsetFrom(Marker marker) {
        return start == marker ? 0L : routes.size() + 1L;
    }
}

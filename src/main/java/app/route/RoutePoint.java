package app.route;

import app.model.Address2;
import app.model.Waypoint;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * One item of a route: the route that made it, its waypoint and, while the waypoint's place is
 * still being looked up, the task of that look-up. A route detaches an item it drops by clearing
 * route and cancelling task. (The route's leg value is RouteLeg.)
 */
public final class RoutePoint {
    /** The route that made this item; null once the route has dropped it. */
    public Object route;
    public final Waypoint waypoint;
    /** The running look-up of the waypoint's place (a Disposable), cancelled when detached. */
    public Object task;
    /** The pending place while its look-up runs; cleared when the look-up ends. */
    public Object pendingAction;
    public String label;
    public String note;
    public boolean readOnly;
    public boolean fixed;

    public RoutePoint(Object route, Waypoint waypoint, MaybeSource<?> pending) {
        this.route = route;
        this.waypoint = waypoint;
        if (pending != null) {
            this.pendingAction = pending;
            this.task = Maybe.wrap(pending)
                    .doFinally(() -> this.pendingAction = null)
                    .subscribe(this::fill, error -> { });
        }
    }

    /** Takes the looked-up place into the waypoint: an address, or a whole waypoint's address, location and (where it has none) name. */
    private void fill(Object place) {
        if (waypoint == null) {
            return;
        }
        if (place instanceof Address2) {
            waypoint.address = (Address2) place;
        } else if (place instanceof Waypoint) {
            Waypoint found = (Waypoint) place;
            waypoint.address = found.address;
            waypoint.displayName = waypoint.displayName != null ? waypoint.displayName : found.displayName;
            if (found.location != null) {
                waypoint.location = found.location;
            }
        }
    }

    /** The item's waypoint. */
    public Waypoint getWaypoint() {
        return waypoint;
    }

    /** Where the waypoint is; null while unknown. */
    public app.model.GeoLocation location() {
        return waypoint == null ? null : waypoint.location;
    }

    /** True once the waypoint has an address or a location. */
    public boolean isFilled() {
        return waypoint != null && (waypoint.address != null || waypoint.location != null);
    }
}

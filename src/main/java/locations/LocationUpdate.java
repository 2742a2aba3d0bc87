package locations;

import app.model.Waypoint;

/** A new position of the user, as the waypoint it gives (null when there is none). */
public class LocationUpdate {
    public final Waypoint waypoint;

    public LocationUpdate(Waypoint waypoint) {
        this.waypoint = waypoint;
    }
}

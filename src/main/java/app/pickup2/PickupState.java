/*
 * Immutable pickup snapshot: the chosen Waypoint, if any, and whether geocoding is running; EMPTY
 * has neither.
 */
package app.pickup2;

import app.model.Waypoint;

public final class PickupState {
    public static final PickupState EMPTY = new PickupState(null, false);
    public final boolean geocoding;
    public final Waypoint location;

    public PickupState(Waypoint location, boolean geocoding) {
        this.location = location;
        this.geocoding = geocoding;
    }
}

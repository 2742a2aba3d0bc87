/*
 * State reducer for the pickup waypoint that starts from PickupState.EMPTY and labels each state
 * with one of five names. Two states count as equal when their geocoding flags match and
 * GeoUtils.sameItem accepts their waypoints.
 */
package app.pickup2;

import app.pickup.StreamSubscriber;

import app.state2.StateReducer;

import app.util4.GeoUtils;

public final class PickupWaypointPresenter extends StateReducer {
    public final String stateGeocoding = "STATE_PICKUP_WAYPOINT_GEOCODING";
    public final String stateEmpty = "STATE_PICKUP_WAYPOINT_EMPTY";
    public final String stateGeocodingEmpty = "STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY";
    public final String stateOk = "STATE_PICKUP_WAYPOINT_OK";
    public final String stateOkWithoutAddress = "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS";

    public PickupWaypointPresenter(StreamSubscriber repository) {
        super(repository);
        update(PickupState.EMPTY);
    }

    @Override
    public final boolean isStateEqual(Object a, Object b) {
        PickupState st1 = (PickupState) a;
        PickupState st2 = (PickupState) b;
        return st1.geocoding == st2.geocoding && GeoUtils.sameItem(st1.location, st2.location);
    }

    @Override
    public final String getStateName(Object state) {
        PickupState pickupState = (PickupState) state;
        // A missing state, waypoint or waypoint location counts as empty, and the geocoding flag
        // then picks between the two empty names; for example, a null waypoint while geocoding
        // gives STATE_PICKUP_WAYPOINT_GEOCODING_EMPTY.
        if (pickupState == null || pickupState.location == null || pickupState.location.location == null) {
            if (pickupState == null || !pickupState.geocoding) {
                return this.stateEmpty;
            }
            return this.stateGeocodingEmpty;
        } else if (!pickupState.geocoding) {
            // With a location and no geocoding, only a present address earns the plain OK name.
            return (pickupState.location != null && pickupState.location.address != null) ? this.stateOk : this.stateOkWithoutAddress;
        } else {
            return this.stateGeocoding;
        }
    }
}

package app.ride;

import app.ridestate.RideFeatureState;

/** A feature of the ride (its stored entries); reset clears its state. */
public final class RideFeature {
    public final RideFeatureState state;

    public RideFeature(RideFeatureState state) {
        this.state = state;
    }
}

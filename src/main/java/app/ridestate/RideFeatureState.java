package app.ridestate;

import app.dispatch5.StoreState;

/** The state of a ride feature's entries: the store's own state, cleared when the feature resets. */
public class RideFeatureState extends StoreState {
}

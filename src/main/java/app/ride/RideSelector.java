package app.ride;

import app.marker.AnimatedMarker;
import app.model.GeoLocation;

import relays.ValueRelay;

/**
 * The main map's selection marker: the location it was last given, the clock that tells whether
 * that location is recent, the marker that shows it, and the updates the map redraws on (each one
 * says whether to animate).
 */
public class RideSelector {
    public GeoLocation location;
    public final Object clock;
    public final AnimatedMarker marker;
    public final ValueRelay updates = ValueRelay.empty();

    public RideSelector(Object clock, AnimatedMarker marker) {
        this.clock = clock;
        this.marker = marker;
    }

    /** Tells the map to redraw the marker. */
    public void update(boolean animate) {
        updates.accept(animate);
    }
}

package app.marker;

import app.state.StateTracker;

/**
 * Adds nothing to StateTracker beyond passing value and enabled through.
 */
public final class LocationFilterConfig extends StateTracker {
    public LocationFilterConfig(int value, boolean enabled) {
        super(value, enabled);
    }
}

/*
 * Runs a deferred step on a TrackedLocationScreen, chosen by kind. Kind 0 resets the view only
 * when the screen's last location is recent enough; any other kind just calls refresh(true).
 */
package app.map;

import app.model.GeoLocation;

import time.TimeSource;

public final class DelayedRouteAction implements Runnable {
    public final int kind;
    public final TrackedLocationScreen owner;
    public DelayedRouteAction(TrackedLocationScreen screen, int n) {
        kind = n;
        owner = screen;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TrackedLocationScreen locationScreen = owner;
                GeoLocation geoLocation = (GeoLocation)locationScreen.lastLocation;
                TimeSource clock = (TimeSource)locationScreen.timeSource;
                // Only a location from the last 30 minutes resets the view
                if (geoLocation == null || geoLocation.timestamp <= clock.now() - 1800000L) break;
                // Mode 2 is set and the lock is cleared before refresh(false), so the refresh sees
                // the new state. A timestamp exactly 1800000 ms before clock.now() counts as
                // stale.
                locationScreen.setMode(2);
                locationScreen.locked = false;
                locationScreen.refresh(false);
                break;
            }
            default: {
                owner.refresh(true);
                break;
            }
        }
    }
}

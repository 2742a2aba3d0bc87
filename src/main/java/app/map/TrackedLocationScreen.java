package app.map;

import app.marker.MapScreenListener;

/**
 * A map screen that follows the user's location: it keeps the last fix it showed (a GeoLocation,
 * null before the first) and the clock (a TimeSource) that tells how old that fix is.
 */
public abstract class TrackedLocationScreen extends MapScreenListener {
    public Object lastLocation;

    public Object timeSource;
}

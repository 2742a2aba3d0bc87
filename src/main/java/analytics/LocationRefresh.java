package analytics;

import app.model.GeoLocation;

/**
 * Hands the newest location (pendingLocation) to the notifier under tag when it differs from the
 * last one handed on; TypedRunnable kind 7 runs it, and otherwise posts refreshTask on handler to
 * try again later.
 */
public class LocationRefresh {
    public Object pendingLocation;
    /** The location last handed on; null before the first. */
    public Object lastLocation;
    public Object notifier;
    public String tag;
    public Object handler;
    public Object refreshTask;

    /** The location was handed on: it is now the last one. */
    public void updateLocation(GeoLocation location) {
        lastLocation = location;
    }
}

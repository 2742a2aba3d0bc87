package app.map;

import app.passenger.dispatch.ActionConsumer;

import sync.SyncSource;

import time.TimeSource;

/**
 * The main screen's map: the session that keeps it in step with the ride's state, its settings and
 * configuration, the consumer of its actions, and the selection marker with the clock it reads.
 */
public final class MapViewModel extends app.ride.RideSelector {
    public final SyncSource syncSource;
    public final Object settings;
    public final ActionConsumer onAction;
    /** The map's session; started once by the screen, stopped by release. */
    public final SessionHolderState session = new SessionHolderState();
    /** The map configuration the screen's navigator gives. */
    public Object configValue;

    public MapViewModel(SyncSource syncSource, Object settings, ActionConsumer onAction, TimeSource clock) {
        super(clock, new app.marker.AnimatedMarker(0, "ride_selector", null));
        this.syncSource = syncSource;
        this.settings = settings;
        this.onAction = onAction;
    }

    /** Its map, once ready: the map's my-location button moves the camera to the device ({@link #moveToDevice}). */
    public void bind(Object host) {
        mapview.MapHost mapHost = (mapview.MapHost) host;
        if (mapHost.locationButton != null) {
            mapHost.locationButton.setOnClickListener(button -> moveToDevice(mapHost));
        }
    }

    /**
     * Moves the camera to the location last given; before one is known, the consumer of its actions
     * is handed this move, to run once it can be known (the location permission asked for first).
     */
    private void moveToDevice(mapview.MapHost mapHost) {
        if (location == null) {
            onAction.accept((Runnable) () -> moveToDevice(mapHost));
        } else {
            mapHost.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude)));
        }
    }

    /** Stops the map's session; it may be started again. */
    public void release() {
        session.started = false;
        session.running.accept(Boolean.FALSE);
    }
}

package app.network;

import app.model.GeoLocation;
import app.session.ComponentHolder;

/**
 * The device as the session sees it: whether the network is up (the session's enabled stream) and
 * where the device is (the fixes its location source gives, the last one kept).
 */
public final class DeviceMonitor implements NetworkSource, services.LocationTracker, locationapi.LocationListener, services.StatusSource {
    public final ComponentHolder session;
    /** The app's location source (the fused client's updater): asked for the last fix when the fixes are watched. */
    public locationapi.LocationProvider locationSource;
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<GeoLocation> fixes = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public DeviceMonitor(ComponentHolder session) {
        this.session = session;
    }

    @Override
    public void onLocation(GeoLocation location) {
        fixes.onNext(location);
    }

    /** The device's location fixes, the last known first (as the places loader reads them). */
    @Override
    public reactive.Observable<?> observe() {
        return reactive.Observable.wrap(io.reactivex.rxjava3.core.Observable.defer(() -> {
            if (locationSource != null) {
                locationSource.setListener(this);
            }
            return fixes;
        }));
    }

    /** The network's state as the pickup map's progress reads it: true while the device is offline. */
    @Override
    public reactive.EventStream updates() {
        return reactive.EventStream.stream(reactive.Observable.wrap(session.enabledSubject).rx().map(up -> !Boolean.TRUE.equals(up)));
    }

    @Override
    public boolean isConnected() {
        return Boolean.TRUE.equals(((io.reactivex.rxjava3.subjects.BehaviorSubject<?>) session.enabledSubject.subject).getValue());
    }

    @Override
    public GeoLocation lastLocation() {
        return fixes.getValue();
    }

    @Override
    public z60.l locationUpdates() {
        return z60.l.of(observe().rx());
    }
}

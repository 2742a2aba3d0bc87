package app.network;

import app.model.GeoLocation;
import app.session.ComponentHolder;

/**
 * The device as the session sees it: whether the network is up (the session's enabled stream) and
 * where the device is (the fixes that reach the session's location updates, the last one kept).
 */
public final class DeviceMonitor implements NetworkSource, services.LocationTracker {
    public final ComponentHolder session;
    private volatile GeoLocation lastLocation;

    public DeviceMonitor(ComponentHolder session) {
        this.session = session;
        session.locationUpdates.subscribe(fix -> {
            if (fix instanceof GeoLocation) {
                lastLocation = (GeoLocation) fix;
            }
        });
    }

    @Override
    public reactive.Observable<?> observe() {
        return reactive.Observable.wrap(session.enabledSubject);
    }

    @Override
    public boolean isConnected() {
        return Boolean.TRUE.equals(((io.reactivex.rxjava3.subjects.BehaviorSubject<?>) session.enabledSubject.subject).getValue());
    }

    @Override
    public GeoLocation lastLocation() {
        return lastLocation;
    }

    @Override
    public z60.l locationUpdates() {
        return z60.l.of(session.locationUpdates.filter(fix -> fix instanceof GeoLocation));
    }
}

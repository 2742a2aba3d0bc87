package screens;

import app.permissions.Permission;
import permission.PermissionManager;
import permissions.PermissionResult;
import reactive.OptionalTask;

/**
 * Whether the app may read the device location, as the app's permission handler tells it
 * (PermissionHandler.getPermissionState), with the permission handler, the location tracker and
 * the preference services it was built with; what a screen's my location asks before it goes to
 * the device.
 */
public final class LocationPermissions {
    public final Object permissions;
    public final Object locationManager;
    public final Object preferences;

    public LocationPermissions(Object permissions, Object locationManager, Object preferences) {
        this.permissions = permissions;
        this.locationManager = locationManager;
        this.preferences = preferences;
    }

    private boolean granted() {
        return ((PermissionManager) permissions).getPermissionState(Permission.LOCATION) == 1;
    }

    /** The answer to a permission request: a grant completes the handler's requests, as NearbyPlacesSource does; the state itself is read from the handler. */
    public void onResult(PermissionResult result) {
        if (result.isGranted(app.dispatch12.PermissionHandler.permissionName(Permission.LOCATION))) {
            ((PermissionManager) permissions).permissionRequests.onComplete();
        }
    }

    /** Gives true once location may be read; completes empty while it may not. */
    public OptionalTask checkPermission() {
        return OptionalTask.wrap(io.reactivex.rxjava3.core.Maybe.fromCallable(() -> granted() ? Boolean.TRUE : null));
    }

    /**
     * Without the location permission, the request for it (the location services' request) that the
     * screen has its user answer; with it, nothing, once the device's position is known (the
     * tracker's fixes watched, which asks for the last).
     */
    public reactive.Maybe<Object> observe() {
        return reactive.Maybe.wrap(io.reactivex.rxjava3.core.Maybe.defer(() -> granted()
                ? ((services.LocationTracker) locationManager).locationUpdates().firstElement().ignoreElement().toMaybe()
                : io.reactivex.rxjava3.core.Maybe.just(new app.location.LocationServicesRequest())));
    }
}

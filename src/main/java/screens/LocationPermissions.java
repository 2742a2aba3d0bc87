package screens;

import android.Manifest;

import permissions.PermissionResult;
import reactive.OptionalTask;

/**
 * Whether the app may read the device location: the answer to the last location permission
 * request, with the permission, location and preference services it was built with.
 */
public final class LocationPermissions {
    public final Object permissions;
    public final Object locationManager;
    public final Object preferences;
    private volatile boolean granted;

    public LocationPermissions(Object permissions, Object locationManager, Object preferences) {
        this.permissions = permissions;
        this.locationManager = locationManager;
        this.preferences = preferences;
    }

    /** Records the answer to a permission request. */
    public void onResult(PermissionResult result) {
        granted = result.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || result.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Gives true once location may be read; completes empty while it may not. */
    public OptionalTask checkPermission() {
        return OptionalTask.wrap(io.reactivex.rxjava3.core.Maybe.fromCallable(() -> granted ? Boolean.TRUE : null));
    }
}

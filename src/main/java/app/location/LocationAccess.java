package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import services.LocationTracker;

/**
 * What a screen asks before it goes to the device's position (the map picker's my location):
 * without the location permission, the request for it that the screen has its user answer; with
 * it, nothing, once the position is known (the tracker's fixes watched, which asks for the last).
 */
public final class LocationAccess {
    public final Context context;
    public final LocationTracker tracker;

    public LocationAccess(Context context, LocationTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    public reactive.Maybe<Object> observe() {
        return reactive.Maybe.wrap(io.reactivex.rxjava3.core.Maybe.defer(() ->
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        ? tracker.locationUpdates().firstElement().ignoreElement().toMaybe()
                        : io.reactivex.rxjava3.core.Maybe.just(new requests.DialogRequest(app.permissions.Permission.LOCATION, null))));
    }
}

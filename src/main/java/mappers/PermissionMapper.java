package mappers;

import app.location.LocationServicesRequest;

/**
 * Maps a location state through the app's location permissions, chosen by kind. Kind 19: a state
 * that needs the location services (the filter before it lets only those through) becomes the
 * request for the location permission.
 */
public final class PermissionMapper implements c70.i_2 {
    public final Object permissions;
    public final int kind;

    public PermissionMapper(Object permissions, int kind) {
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object state) {
        return new LocationServicesRequest();
    }
}

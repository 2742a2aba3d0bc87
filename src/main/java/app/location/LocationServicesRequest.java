package app.location;

/**
 * Asks the screen to have the user let the app read the device's location: the request for the
 * location permission, that the screen's dialogs ask the system for.
 */
public final class LocationServicesRequest extends requests.DialogRequest {
    public LocationServicesRequest() {
        super(app.permissions.Permission.LOCATION, null);
    }
}

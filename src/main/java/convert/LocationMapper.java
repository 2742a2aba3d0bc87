/*
 * Converts an Android location fix into a GeoLocation: latitude, longitude and fix time go through
 * the constructor, and bearing and accuracy are set afterwards.
 */
package convert;

import android.location.Location;

import app.model.GeoLocation;

/**
 * Turns an Android location fix into the app's GeoLocation.
 */
public final class LocationMapper {
    private LocationMapper() {
    }

    public static GeoLocation fromAndroid(Location location) {
        // getTime gives the fix's time in UTC milliseconds.
        GeoLocation fix = new GeoLocation(location.getLatitude(), location.getLongitude(), location.getTime());
        fix.bearing = location.getBearing();
        fix.accuracy = location.getAccuracy();
        return fix;
    }
}

package tracking;

import android.location.Location;

import app.model.GeoLocation;
import map.GeocodeController;

/**
 * Takes the user's location as it is tracked, chosen by kind (27: the place picker's map): the
 * geocoder keeps it as its current location and its marker is redrawn there.
 */
public final class LocationConsumer implements c70.f_2<Object> {
    public final GeocodeController geocoder;
    public final int kind;

    public LocationConsumer(GeocodeController geocoder, int kind) {
        this.geocoder = geocoder;
        this.kind = kind;
    }

    @Override
    public void accept(Object update) {
        GeoLocation location;
        if (update instanceof Location) {
            Location fix = (Location) update;
            location = new GeoLocation(fix.getLatitude(), fix.getLongitude(), fix.getTime());
        } else {
            location = (GeoLocation) update;
        }
        geocoder.currentLocation = location;
        geocoder.refresh(false);
    }
}

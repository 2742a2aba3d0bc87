package app.geo;

import app.model.AccountKey;
import com.google.android.gms.maps.model.LatLng;

/** Turns the app's coordinates into the map's. */
public final class LatLngMapper {
    private LatLngMapper() {
    }

    /** The map position of a point, or null when it has no full coordinate. */
    public static LatLng toLatLng(AccountKey point) {
        if (point == null || point.latitude == null || point.longitude == null) {
            return null;
        }
        return new LatLng(point.latitude, point.longitude);
    }
}

package geo;

import app.model.AccountKey;

import com.google.android.gms.maps.model.LatLng;

/** The map's point for a point of the app's messages; null for no point. */
public final class LatLngConverter {
    private LatLngConverter() {
    }

    public static LatLng toLatLng(AccountKey point) {
        if (point == null || point.latitude == null || point.longitude == null) {
            return null;
        }
        return new LatLng(point.latitude, point.longitude);
    }
}

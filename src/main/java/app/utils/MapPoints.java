package app.utils;

import app.model.AccountKey;
import app.model.GeoLocation;

/** A position as the point that map markers are placed at. */
public final class MapPoints {
    private MapPoints() {
    }

    public static AccountKey toMapPoint(GeoLocation position) {
        return new AccountKey(position.latitude, position.longitude);
    }
}

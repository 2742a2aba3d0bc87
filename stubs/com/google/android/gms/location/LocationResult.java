// Stand-in for Play services' LocationResult: the fixes of one update (a).
package com.google.android.gms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    public final List<Location> a;

    public LocationResult(List<Location> locations) {
        this.a = Collections.unmodifiableList(locations);
    }
}

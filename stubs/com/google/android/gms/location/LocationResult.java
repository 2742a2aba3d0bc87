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

    /** The newest fix of the update, or null when it has none. */
    public Location getValue() {
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }
}

// Stand-in for Play services' LocationAvailability: d is the location status, 1000 and above unavailable.
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int d;

    public LocationAvailability(int status) {
        this.d = status;
    }
}

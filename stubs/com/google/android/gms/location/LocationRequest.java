// Stand-in for Play services' LocationRequest: the settings of a location subscription.
package com.google.android.gms.location;

public final class LocationRequest {
    public long intervalMillis;
    public long minIntervalMillis;
    public int priority;
    public float minDistanceMeters;
}

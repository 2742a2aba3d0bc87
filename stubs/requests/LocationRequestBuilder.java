// Stand-in for Play services' LocationRequest.Builder: holds the interval, priority, minimal interval
// and distance, and builds the request.
package requests;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
    public long intervalMillis;
    public long minIntervalMillis = -1L;
    public int priority = RequestDefaults.VALUE;
    public float minDistanceMeters;

    public LocationRequestBuilder(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Any int is kept, unlike Play services, whose builder throws on an undefined priority.
     */
    public LocationRequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest build() {
        LocationRequest request = new LocationRequest();
        request.intervalMillis = intervalMillis;
        request.minIntervalMillis = minIntervalMillis < 0 ? intervalMillis : minIntervalMillis;
        request.priority = priority;
        request.minDistanceMeters = minDistanceMeters;
        return request;
    }
}

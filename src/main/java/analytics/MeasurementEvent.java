/*
 * Wraps one measurement event as a RealtimeClock: wall-clock time comes from the stored event
 * timestamp, while elapsed time reads the device's live clock. Metrics come from the proxy on the
 * first getMetrics call and are then cached.
 */
package analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import clock.RealtimeClock;
import measurement.MeasurementProxy;

import java.util.Date;
import java.util.Map;

/**
 * RealtimeClock backed by a fixed event timestamp; metrics are fetched lazily from a measurement proxy.
 */
public final class MeasurementEvent implements RealtimeClock {
    public final String eventName;
    public final Bundle params;
    public final String origin;
    public final Date timestamp;
    public final MeasurementProxy proxy;
    public boolean enabled;
    public Map cachedMetrics;

    public MeasurementEvent(
            String eventName,
            Bundle params,
            String origin,
            Date timestamp,
            boolean enabled,
            MeasurementProxy proxy) {
        this.eventName = eventName;
        // A null bundle becomes an empty one, so params is never null.
        this.params = params == null ? new Bundle() : params;
        this.timestamp = timestamp;
        this.origin = origin;
        this.enabled = enabled;
        this.proxy = proxy;
    }

    @Override
    public final long getTimeMillis() {
        // Throws NullPointerException if the event was built with a null timestamp.
        return timestamp.getTime();
    }

    @Override
    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public final Map getMetrics() {
        if (cachedMetrics == null) {
            try {
                // If this throws RemoteException or returns null, cachedMetrics stays null and the
                // next call asks the proxy again.
                cachedMetrics = proxy.fetchMetrics();
            } catch (RemoteException e) {
                TagManagerSupport.logError("Error calling measurement proxy:".concat(String.valueOf(e.getMessage())));
            }
        }
        return cachedMetrics;
    }
}

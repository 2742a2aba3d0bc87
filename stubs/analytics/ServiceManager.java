// Stand-in for Google Analytics' service part of the analytics core: the component it serves and
// the worker threads that hits are delivered on.
package analytics;

import android.util.Log;

import tracking.Threads;

public final class ServiceManager {
    public final Object component;
    private final Threads threads;
    /** The analytics core's backend that this service runs; set by the core's service. */
    public Object backend;

    public ServiceManager(Object component, Threads threads) {
        this.component = component;
        this.threads = threads;
    }

    /** The service is ready once made. */
    public void assertInitialized() {
    }

    public Threads getThreads() {
        return threads;
    }

    public void logHitRequested(Hit hit, String message) {
        Log.v("GAv4", message + ": " + hit);
    }
}

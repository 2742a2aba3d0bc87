// Stand-in for Google Analytics' service part of the analytics core: the backend it runs (made with
// the core's contexts), or, for the hit delivery service, the logger the hits are handed to and the
// worker threads they are delivered on.
package analytics;

import android.content.Context;
import android.util.Log;

import tracking.Threads;

public final class ServiceManager extends BaseComponent {
    /** The core's contexts, for the service that runs the backend; null for the delivery service. */
    public final Object contexts;
    /** The logger the delivered hits are handed to; made when the delivery service is initialized. */
    public Object component;
    /** The analytics core's backend that this service runs; made when it is initialized. */
    public Object backend;

    /** The hit delivery service. */
    public ServiceManager(AnalyticsCore core) {
        super(core);
        this.contexts = null;
    }

    /** The service that runs the core's backend. */
    public ServiceManager(AnalyticsCore core, Object contexts) {
        super(core);
        this.contexts = contexts;
    }

    @Override
    public void onInitialize() {
        if (contexts != null) {
            AnalyticsBackend analyticsBackend = new AnalyticsBackend(core);
            analyticsBackend.initialize();
            backend = analyticsBackend;
        } else {
            Context context = (Context) core.typeMap;
            AnalyticsLogger logger = new AnalyticsLogger(core, new PropertyDatabase(context), (InstallReferrer) core.sniResolver);
            logger.initialize();
            component = logger;
        }
    }

    /** The service is ready once initialized. */
    public void assertInitialized() {
        checkInitialized();
    }

    /** The threads hits are delivered on: the shared dispatcher's executor. */
    public Threads getThreads() {
        return new Threads(tracker.ServiceDispatcher.instance.executor);
    }

    public void logHitRequested(Hit hit, String message) {
        Log.v("GAv4", message + ": " + hit);
    }
}

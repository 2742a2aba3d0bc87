// Stand-in for Tag Manager's per-container holder (minified as analytics.ContainerHolder): the
// container's runtime and load state, the events waiting for it, and its refresh schedule.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import measurement.MeasurementListener;
import measurement.MeasurementProxy;

public final class ContainerHolder {
    public final Context context;
    public final String containerId;
    public final Dependencies dependencies;
    public final RefreshPolicy refreshPolicy;
    public final app.time.Clock clock;
    public final MeasurementProxy measurementProxy;
    public final ScheduledExecutorService executor;
    public final boolean retryEnabled;
    /** Reloads the container; run by scheduleRefresh. */
    public final Runnable refresh;
    /** 1 loading, 2 loaded, 3 failed. */
    public int state = 1;
    public ContainerRuntime runtime;
    public List<MeasurementEvent> pendingEvents = new ArrayList<>();

    public ContainerHolder(Context context, String containerId, MeasurementProxy measurementProxy, MeasurementListener customEvaluator, SharedPreferences preferences, app.time.Clock clock, ScheduledExecutorService executor, boolean retryEnabled, Runnable refresh) {
        this.context = context;
        this.containerId = containerId;
        this.dependencies = new Dependencies(containerId, context, measurementProxy, customEvaluator);
        this.refreshPolicy = new RefreshPolicy(preferences);
        this.clock = clock;
        this.measurementProxy = measurementProxy;
        this.executor = executor;
        this.retryEnabled = retryEnabled;
        this.refresh = refresh;
    }

    /** Runs the holder's refresh on its executor after delay ms. */
    public static void scheduleRefresh(ContainerHolder holder, long delay) {
        holder.executor.schedule(holder.refresh, delay, TimeUnit.MILLISECONDS);
    }

    /** What a runtime is built from: a_3 the container id, b the context, c the measurement proxy, d the custom evaluator. */
    public static final class Dependencies {
        public final Object a_3;
        public final Object b;
        public final Object c;
        public final Object d;

        public Dependencies(Object a_3, Object b, Object c, Object d) {
            this.a_3 = a_3;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    /** Draws refresh delays and keeps the fetch counters. */
    public static final class RefreshPolicy {
        private final SharedPreferences preferences;
        private final Random random = new Random();

        public RefreshPolicy(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public long randomBetween(long min, long max) {
            return min + (long) (random.nextDouble() * (max - min));
        }

        public SharedPreferences getPreferences() {
            return preferences;
        }
    }
}

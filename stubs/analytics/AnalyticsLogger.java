// Stand-in for Google Analytics' backend service (it keeps the hits and their properties locally
// and hands them to the dispatcher on its worker): the members the app's analytics code calls.
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class AnalyticsLogger extends BaseComponent {
    private static final String TAG = "GAv4";

    public final AnalyticsDispatcher dispatcher;
    /** Re-arms the daily clean-up of stale hits (kind 1). */
    public final DelayedPoster poster;
    public final PropertyDatabase propertyDatabase;
    public final InstallReferrer installReferrer;
    /** The analytics core, as the hit sender reads it. */
    public final Object analytics;
    /** The worker that scheduled tasks run on. */
    public final jb.WorkerExecutor sink;
    public final AnalyticsContext context = AnalyticsContext.INSTANCE;
    public final NetworkMonitor monitor = new NetworkMonitor();
    /** The hits kept until the dispatcher takes them. */
    public final HitStore localStore = new HitStore();
    /** Set when a required permission is missing: nothing is dispatched then. */
    public boolean disabled;

    public AnalyticsLogger(AnalyticsCore core, PropertyDatabase propertyDatabase, InstallReferrer installReferrer) {
        super(core);
        this.analytics = core;
        this.dispatcher = new AnalyticsDispatcher(core);
        this.poster = new DelayedPoster(this, core, 1);
        this.propertyDatabase = propertyDatabase;
        this.installReferrer = installReferrer;
        this.sink = context.worker.executor;
    }

    /** Runs the task on the worker. */
    public void schedule(Runnable task, jb.WorkerExecutor worker) {
        worker.submit(task);
    }

    /** Opens the local store; throws SQLiteException when it can't be opened. */
    public void ensureConnected() {
        propertyDatabase.getWritableDatabase();
    }

    public void assertInitialized() {
        checkInitialized();
    }

    /** Hands the kept hits to the dispatcher, in order, until it takes no more. */
    public void dispatchNow() {
        while (!localStore.hits.isEmpty() && dispatcher.sendHits(localStore.hits.peek())) {
            localStore.hits.poll();
        }
    }

    /** Dispatching stops while disabled; otherwise the next upload is scheduled. */
    public void updateSchedule() {
        if (!disabled) {
            dispatcher.scheduleUpload();
        }
    }

    public InstallReferrer getInstallReferrer() {
        return installReferrer;
    }

    /** The logger the screens report through: the core's. */
    public androidx.fragment.app.l getScreenLogger() {
        return this;
    }

    public NetworkMonitor getMonitor() {
        return monitor;
    }

    public void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public void logWarn(String message) {
        Log.w(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public void logException(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public void logInfo(Object value, String message) {
        Log.i(TAG, message + ": " + value);
    }

    /** The hits kept locally, oldest first. */
    public static final class HitStore {
        public final java.util.ArrayDeque<Hit> hits = new java.util.ArrayDeque<>();

        public long getPendingCount() {
            return hits.size();
        }
    }

    /** Watches the network: once it is back, the hits kept meanwhile are dispatched. */
    public final class NetworkMonitor extends BroadcastReceiver {
        public void start() {
            ((Context) core.typeMap).registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            ConnectivityManager connectivity = (ConnectivityManager) receiverContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected() && !disabled) {
                dispatchNow();
            }
        }
    }
}

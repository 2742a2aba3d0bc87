package analytics;

import android.content.Context;
import android.util.Log;

/**
 * A service of the analytics core. It is usable once initialize has run its setup hooks; the
 * checks throw for a service used before that.
 */
public abstract class BaseComponent extends androidx.fragment.app.l {
    private static final String TAG = "GAv4";

    public final AnalyticsCore core;
    public boolean initialized;

    protected BaseComponent(AnalyticsCore core) {
        super(core);
        this.core = core;
    }

    /** Setup run once by initialize. */
    public void onInitialize() {
    }

    /** Registration run once by initialize, after onInitialize. */
    public void registerInstance() {
    }

    public final void initialize() {
        onInitialize();
        registerInstance();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    /** The application context of the core. */
    public final ContextHolder getContextHolder() {
        return new ContextHolder((Context) core.typeMap);
    }

    /** The core's connection manager, made with its monitor on first use. */
    public final AnalyticsConnectionManager getConnectionManager() {
        synchronized (core) {
            if (core.connectionManager == null) {
                ConnectionMonitor monitor = new ConnectionMonitor(core);
                monitor.initialize();
                AnalyticsConnectionManager manager = new AnalyticsConnectionManager(core, monitor);
                manager.initialize();
                core.connectionManager = manager;
            }
            return core.connectionManager;
        }
    }

    public void logMessage(String message) {
        Log.i(TAG, message);
    }

    /** Writes an information message (as logMessage). */
    public final void logInfo(String message) {
        logMessage(message);
    }

    public final void logDiscardedMessage(String message, String detail) {
        Log.w(TAG, message + ": " + detail);
    }

    public final void logTimed(long millis, String message) {
        Log.w(TAG, message + ": " + millis);
    }
}

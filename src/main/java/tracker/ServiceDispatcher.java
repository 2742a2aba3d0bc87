package tracker;

import android.content.Context;

/**
 * Dispatches analytics work. One is bound to each analytics core; one per process is shared by
 * all cores and holds the application context and the handler for exceptions its work throws.
 */
public final class ServiceDispatcher {
    public static volatile ServiceDispatcher instance;

    public final Object core;
    public final Context context;
    public volatile Thread.UncaughtExceptionHandler exceptionHandler;
    /** Where the dispatched work runs: one background thread, in order. */
    public final tracking.TaskExecutor executor = new tracking.TaskExecutor();

    public ServiceDispatcher(Object core) {
        this.core = core;
        this.context = null;
    }

    public ServiceDispatcher(Context context) {
        this.core = null;
        this.context = context;
    }
}

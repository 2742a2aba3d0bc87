package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.MainHandler;
import app.time.Clock;

/**
 * Posts task to the main thread after a delay.
 */
public final class DelayedPoster {
    public static volatile MainHandler mainHandler;
    public final BaseComponent owner;
    public final AnalyticsCore deps;
    public final AnalyticsDeferredTask task;
    public volatile long scheduledAt;
    public final int kind;
    /** The worker and clock the analytics services share. */
    public final AnalyticsContext context = AnalyticsContext.INSTANCE;

    /** The host the callback is posted on, the callback, and whether it is still due (a screen's delayed task); null for the analytics poster. */
    public Object host;
    public Object callback;
    public boolean active;

    /** Posts callback on host's handler after delayMillis; it is active until it runs or is cancelled. */
    public DelayedPoster(Object host, Object clock, Object callback, long delayMillis) {
        this.kind = 0;
        this.owner = null;
        this.deps = null;
        this.task = null;
        this.host = host;
        this.callback = callback;
        this.active = true;
        Runnable run = (Runnable) callback;
        ((handlers.HandlerHost) host).handler.postDelayed(() -> {
            if (active) {
                active = false;
                run.run();
            }
        }, delayMillis);
    }

    public DelayedPoster(BaseComponent owner, AnalyticsCore deps, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.deps = deps;
        task = new AnalyticsDeferredTask(this, 0);
    }

    /**
     * Any pending post is always cancelled first, so a negative delay only cancels.
     */
    public final void scheduleDelayed(long delayMillis) {
        scheduledAt = 0L;
        getMainHandler().removeCallbacks(task);
        if (delayMillis >= 0) {
            ((Clock) deps.parser).getClass();
            // scheduledAt is the time of posting, not the due time. It stays set even when the
            // post fails.
            scheduledAt = System.currentTimeMillis();
            if (!getMainHandler().postDelayed(task, delayMillis)) {
                ScreenLogger logger = (ScreenLogger) deps.certificateParser;
                AnalyticsCore.validateLogger(logger);
                logger.logTimed(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }

    // Lazily creates the handler shared by all instances
    public final Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // Checked again under the lock, so concurrent first callers create only one handler. It
        // uses the first caller's context.
        synchronized (DelayedPoster.class) {
            if (mainHandler == null) {
                MainHandler handler = new MainHandler(((Context) deps.typeMap).getMainLooper(), 6, false);
                Looper.getMainLooper();
                mainHandler = handler;
            }
            return mainHandler;
        }
    }
}

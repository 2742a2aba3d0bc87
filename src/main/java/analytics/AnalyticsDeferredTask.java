package analytics;

import android.os.RemoteException;

import app.filter2.PreorderTimeScreen;
import app.graphics.ComponentCallbacksListener;

/**
 * Deferred work of several owners, picked by kind:
 * <ul>
 * <li>0: a delayed poster's task is due (the post is no longer pending); the analytics
 * dispatcher's poster (kind 2) then uploads, which flushes the batched hits and posts the next
 * upload;</li>
 * <li>5: a container loader's memory callback saw the UI hidden: the hits that wait are
 * dispatched through the tag service, when one is bound;</li>
 * <li>13: the preorder time screen's minute tick: the bounds and the chosen time follow the clock,
 * then the next tick is posted a minute later (onStop removes it);</li>
 * <li>27: a tracker's hit is delivered through its service: the service's logger keeps it and
 * hands the kept hits to the dispatcher.</li>
 * </ul>
 */
public final class AnalyticsDeferredTask implements Runnable {
    /** The minute tick of the preorder time screen. */
    public static final long MINUTE_MILLIS = 60_000L;

    public final Object owner;
    public final int kind;
    /** Kind 27: the hit, and the flag the tracker queued it with. */
    public final Object value;
    public final boolean flag;

    public AnalyticsDeferredTask(Object owner, int kind) {
        this(kind, owner, null, false);
    }

    public AnalyticsDeferredTask(int kind, Object owner, Object value, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                DelayedPoster poster = (DelayedPoster) owner;
                poster.scheduledAt = 0L;
                if (poster.kind == 2) {
                    ((AnalyticsDispatcher) poster.owner).scheduleUpload();
                }
                return;
            }
            case 5: {
                ContainerLoader loader = (ContainerLoader) ((ComponentCallbacksListener) owner).owner;
                HitDispatcher client = loader.serviceClient;
                if (client != null && client.isAvailable()) {
                    try {
                        client.service.dispatch();
                    } catch (RemoteException e) {
                        android.util.Log.w("GoogleTagManager", "Error calling service to dispatch pending events", e);
                    }
                }
                return;
            }
            case 13: {
                PreorderTimeScreen screen = (PreorderTimeScreen) owner;
                screen.clampPreorderTime();
                screen.host.getHandler().postDelayed(this, MINUTE_MILLIS);
                return;
            }
            case 27: {
                AnalyticsLogger logger = (AnalyticsLogger) ((ServiceManager) owner).component;
                logger.localStore.hits.add((Hit) value);
                logger.dispatchNow();
                return;
            }
            default:
                throw new IllegalStateException("AnalyticsDeferredTask kind " + kind);
        }
    }
}

package tasks;

import analytics.AnalyticsLogger;
import analytics.Hit;
import analytics.ServiceManager;

/**
 * A task an analytics tracker queues on its worker, chosen by kind: 27 delivers a hit through the
 * tracker's service, whose logger keeps it and hands the kept hits to the dispatcher.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public DispatchTask(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                AnalyticsLogger logger = (AnalyticsLogger) ((ServiceManager) target).component;
                logger.localStore.hits.add((Hit) value);
                logger.dispatchNow();
                return;
            }
            default:
                throw new IllegalStateException("No dispatch task of kind " + kind);
        }
    }
}

// Stand-in for Google Analytics' scheduled backend task: run on the backend's worker, it hands
// the hits kept so far to the dispatcher.
package i10;

import analytics.AnalyticsLogger;

public final class AnalyticsDispatchTask implements Runnable {
    public final AnalyticsLogger logger;

    public AnalyticsDispatchTask(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.dispatchNow();
    }
}

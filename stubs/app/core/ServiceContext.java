// Stand-in for the analytics library's service context (app.core.ServiceContext): the logs its
// connection and its task queue write to.
package app.core;

import android.util.Log;

public final class ServiceContext {
    /** One log of the service, writing to the platform log under its tag. */
    public static final class ServiceLog {
        public final String tag;

        public ServiceLog(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            Log.i(tag, message);
        }
    }

    public final ServiceLog connectionLog = new ServiceLog("AnalyticsConnection");
    public final ServiceLog taskLog = new ServiceLog("AnalyticsTasks");
}

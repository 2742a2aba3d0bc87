package tracking;

import ads.AdInfo;

import analytics.AnalyticsCore;
import analytics.BaseComponent;
import analytics.ScreenLogger;
import analytics.ServiceManager;

import android.util.Log;

/**
 * The analytics service that hits are built in: it reaches the core's loggers and service
 * manager, and holds the dispatch settings and the advertising info a hit carries.
 */
public final class TrackerContext extends BaseComponent {
    private static final String TAG = "GAv4";

    public final int kind;
    /** The core that made this service. */
    public final Object analytics;
    /** This tracker's screen logger; locked while a hit's screen fields are read. */
    public final ScreenLogger screenLogger;
    public Object dispatchConfig;
    /** The advertising info that hits carry; null while there is none. */
    public AdInfo adInfo;

    public TrackerContext(AnalyticsCore core, int kind) {
        super(core);
        this.kind = kind;
        this.analytics = core;
        this.screenLogger = new ScreenLogger(core, 1);
    }

    public void assertInitialized() {
        checkInitialized();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** The logger of the core's screens and hits. */
    public ScreenLogger getScreenLogger() {
        return (ScreenLogger) core.tunnelResolver;
    }

    public ServiceManager getServiceManager() {
        return (ServiceManager) core.optionsResolver;
    }

    public void logInfo(Object value, String message) {
        Log.i(TAG, message + ": " + value);
    }
}

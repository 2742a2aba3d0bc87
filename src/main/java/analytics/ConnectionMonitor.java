package analytics;

import android.util.Log;

/**
 * Logs how the connection to the analytics service comes and goes.
 */
public final class ConnectionMonitor extends BaseComponent {
    public ConnectionMonitor(AnalyticsCore core) {
        super(core);
    }

    @Override
    public void logMessage(String message) {
        Log.i("GAv4", message);
    }
}

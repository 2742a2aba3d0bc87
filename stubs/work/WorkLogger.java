// Stand-in for WorkManager's Logger under the name work.WorkLogger: one shared logger that writes to
// android.util.Log at or above its minimum level (DEBUG by default).
package work;

import android.util.Log;

public class WorkLogger {
    private static WorkLogger instance;
    private final int minimumLevel;

    public WorkLogger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static synchronized WorkLogger get() {
        if (instance == null) {
            instance = new WorkLogger(Log.DEBUG);
        }
        return instance;
    }

    public static synchronized void setLogger(WorkLogger logger) {
        instance = logger;
    }

    public void debug(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (minimumLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable error) {
        if (minimumLevel <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}

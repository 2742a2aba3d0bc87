package loglevel;

import android.util.Log;

/**
 * How important a log entry is, from TRACE up to ERROR.
 */
public enum LogLevel {
    TRACE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    /** The android.util.Log priority the level is written with. */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}

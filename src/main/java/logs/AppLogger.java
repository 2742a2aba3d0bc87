package logs;

import android.util.Log;

/** Logs under the name of a class. */
public final class AppLogger {
    private final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    public static AppLogger forClass(Class<?> type) {
        return new AppLogger(type.getSimpleName());
    }

    /** The same as {@link #forClass}. */
    public static AppLogger create(Class<?> type) {
        return forClass(type);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void warn(Throwable error) {
        Log.w(tag, error);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /** Whether entries of that level are written for this logger's tag. */
    public boolean isEnabled(loglevel.LogLevel level) {
        return Log.isLoggable(tag, level.priority);
    }
}

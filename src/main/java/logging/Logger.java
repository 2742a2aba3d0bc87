package logging;

import android.util.Log;

/**
 * Logger of one class; writes to the Android log under the class's simple name.
 */
public class Logger {

    public final String tag;

    protected Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forClass(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public void logException(String message, Throwable error) {
        error(message, error);
    }

    /**
     * Logs an error that should not have happened.
     */
    public void reportError(Throwable error) {
        error(error);
    }
}

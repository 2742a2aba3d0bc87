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

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

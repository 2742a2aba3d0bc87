// Stand-in for the events SDK's crash handler (minified as ma.CrashShield): logs an uncaught
// exception and hands it on to the handler that was installed before.
package ma;

import android.util.Log;

public final class CrashShield implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashShield instance;

    public final Thread.UncaughtExceptionHandler previous;

    public CrashShield(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("ma.a", "Uncaught exception on " + thread.getName(), error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}

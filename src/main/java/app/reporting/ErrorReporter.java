package app.reporting;

import android.util.Log;

import logging.Logger;

/**
 * Takes errors that nothing else handles and hands each to where it reports: the logger or error
 * consumer it was made with, the first of the two parts it was made with that takes errors, or,
 * for DEFAULT, the app's log. As a consumer it reports what it is given.
 */
public final class ErrorReporter implements c70.f_2<Throwable> {
    public static final ErrorReporter DEFAULT = new ErrorReporter(null, 0);

    private final Object target;
    private final Object second;

    public ErrorReporter(Object target, int kind) {
        this.target = target;
        this.second = null;
    }

    public ErrorReporter(Object target, Object second) {
        this.target = target;
        this.second = second;
    }

    /** The logger it reports to, where it was made with one. */
    public Logger logger() {
        return target instanceof Logger ? (Logger) target : null;
    }

    public void report(Throwable error) {
        if (!reportTo(target, error) && !reportTo(second, error)) {
            Log.e("ErrorReporter", "Unhandled error", error);
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean reportTo(Object to, Throwable error) {
        if (to instanceof Logger) {
            ((Logger) to).error(error);
            return true;
        }
        if (to instanceof c70.f_2) {
            try {
                ((c70.f_2<Throwable>) to).accept(error);
            } catch (Throwable failed) {
                Log.e("ErrorReporter", "Error handler failed", failed);
            }
            return true;
        }
        if (to instanceof io.reactivex.rxjava3.functions.Consumer) {
            try {
                ((io.reactivex.rxjava3.functions.Consumer<Throwable>) to).accept(error);
            } catch (Throwable failed) {
                Log.e("ErrorReporter", "Error handler failed", failed);
            }
            return true;
        }
        return false;
    }

    @Override
    public void accept(Throwable error) {
        report(error);
    }
}

package logging;

import android.util.Log;

import loglevel.LogLevel;

import java.util.function.Supplier;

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

    public static Logger get(Class<?> type) {
        return forClass(type);
    }

    public static Logger getLogger(Class<?> type) {
        return forClass(type);
    }

    public static Logger create(Class<?> type) {
        return forClass(type);
    }

    /** An info line, the template's "{}" filled with the arguments in order. */
    public void infoFormat(String template, Object... args) {
        Log.i(tag, fill(template, args));
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    /** Logs at INFO with the template's "{}" filled by the argument. */
    public void info(String template, Object arg) {
        info(fill(template, new Object[]{arg}));
    }

    /** Logs at the given level with each "{}" of the template filled by the next argument. */
    public void log(LogLevel level, Throwable error, String template, Object[] args) {
        log(level, error, fill(template, args));
    }

    /** Logs the supplied line at INFO. */
    public void logDefault(Supplier<?> line) {
        info(String.valueOf(line.get()));
    }

    public boolean isEnabled(LogLevel level) {
        return Log.isLoggable(tag, level.priority);
    }

    /** Builds the line only when the level is enabled. */
    public void logLazy(LogLevel level, Throwable error, Supplier<?> line) {
        if (isEnabled(level)) {
            log(level, error, String.valueOf(line.get()));
        }
    }

    /** Each "{}" of the template takes the next argument; placeholders beyond the arguments stay. */
    static String fill(String template, Object[] args) {
        String text = String.valueOf(template);
        if (args == null || args.length == 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = text.indexOf("{}", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(arg);
            start = at + 2;
        }
        return builder.append(text, start, text.length()).toString();
    }

    /** Logs a warning under the given tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a debug line under the given tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    /** A warning whose {} placeholders are filled with args in order. */
    public void warn(String template, Object... args) {
        log(LogLevel.WARNING, null, template, args);
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** A warning with its cause, the template's "{}" filled with the arguments in order. */
    public void warn(Throwable error, String template, Object... args) {
        Log.w(tag, fill(template, args), error);
    }

    /** An error with its cause, the template's "{}" filled with the arguments in order. */
    public void error(Throwable error, String template, Object... args) {
        Log.e(tag, fill(template, args), error);
    }

    public void error(String message) {
        Log.e(tag, message);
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

    public void logException(Throwable error) {
        error(error);
    }

    /** An error with what was being done when it came. */
    public void reportFailure(String message, Throwable error) {
        error(message, error);
    }

    /**
     * Logs an error that should not have happened.
     */
    public void reportError(Throwable error) {
        error(error);
    }

    /** Logs an error that should not have happened, told by its message. */
    public void reportError(String message) {
        report(message);
    }

    public void logError(Throwable error) {
        error(error);
    }

    /** Logs an error with what was being done when it came. */
    public void logError(String message, Throwable error) {
        log(message, error);
    }

    /** Records an error that is reported but not thrown. */
    public void recordError(Throwable error) {
        error(error);
    }

    /** Logs an error that was caught and handled. */
    /** Logs a line at info level. */
    public void log(String message) {
        log(LogLevel.INFO, null, message);
    }

    public void log(Throwable error) {
        error(error);
    }

    /** Logs an error with what was being done when it came. */
    public void log(String message, Throwable error) {
        log(LogLevel.ERROR, error, message);
    }

    /** Logs an error with its stack trace at DEBUG. */
    public void traceError(Throwable error) {
        log(LogLevel.DEBUG, error, null);
    }

    /**
     * Logs at the given level; the message and the error may each be null.
     */
    public void log(LogLevel level, Throwable error, String message) {
        String text = message != null ? message : "";
        if (error != null) {
            text = text.isEmpty() ? Log.getStackTraceString(error) : text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(level.priority, tag, text);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /** Logs at DEBUG with the template's "{}" filled by the argument. */
    public void debug(String template, Object arg) {
        debug(fill(template, new Object[]{arg}));
    }

    public void warning(String message) {
        Log.w(tag, message);
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }

    /** Reports something that should not have happened: an error or a message. */
    public void report(Object problem) {
        if (problem instanceof Throwable) {
            reportError((Throwable) problem);
        } else {
            Log.e(tag, String.valueOf(problem));
        }
    }
}

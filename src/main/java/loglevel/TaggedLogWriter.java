package loglevel;

import android.util.Log;

/**
 * Writes log entries under one tag at their level; an entry's error, when there is one, follows
 * its message.
 */
public final class TaggedLogWriter {
    public final String tag;

    public TaggedLogWriter(String tag) {
        this.tag = tag;
    }

    public void write(LogLevel level, Throwable error, String message) {
        String text = message == null ? "" : message;
        if (error != null) {
            text = text + "\n" + Log.getStackTraceString(error);
        }
        Log.println(level.priority, tag, text);
    }
}

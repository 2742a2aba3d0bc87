package logging;

import loglevel.LogLevel;

/**
 * A logger that takes the level of each message.
 */
public interface Logger2Holder {
    void log(LogLevel level, Throwable error, String message);
}

package app.logging;

import java.util.List;

import logging.Logger2;

/** Makes the loggers of the connection's parts: the logger of a class, for the handlers it serves. */
public final class LoggerFactory {
    public static final LoggerFactory DEFAULT = new LoggerFactory();

    /** The logger of type; handlers are the ones attached to what it logs for (none for null). */
    public Logger2 create(Class<?> type, List<?> handlers) {
        return Logger2.forClass(type);
    }
}

package app.logging;

import app.log.Logger2;

/**
 * Abstract holder that exposes one shared, class-level logger constant.
 */
public abstract class LoggerHolder {
    public static final Logger2 LOGGER = Logger2.forClass(LoggerHolder.class);
}

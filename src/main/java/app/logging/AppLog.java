package app.logging;

import logging.Logger2;

/** The app's own log, for messages that belong to no one class. */
public final class AppLog {
    public static final Logger2 logger = Logger2.forClass(AppLog.class);

    private AppLog() {
    }

    public static void info(String message) {
        logger.info(message);
    }
}

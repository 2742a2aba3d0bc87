package app.logging;

import logging.Logger;

/** The logger of the log management helpers. */
public final class LogHelper {
    public static final Logger logger = Logger.forClass(LogHelper.class);

    private LogHelper() {
    }
}

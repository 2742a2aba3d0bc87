package app.view2;

import logging.Logger;

/**
 * The logger of the file helpers.
 */
public final class FileLog {
    public static final Logger logger = FileUtils.LOG;

    private FileLog() {
    }
}

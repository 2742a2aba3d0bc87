package app.logging;

import logging.Logger;

/**
 * The permanent storage helpers' shared logger.
 */
public final class StorageHelper {
    public static final Logger logger = Logger.forClass(StorageHelper.class);

    private StorageHelper() {
    }
}

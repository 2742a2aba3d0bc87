/*
 * Holds one shared logger that ConfigFetcher uses for its reserve-skipping messages.
 */
package app.remoteconfig.fetch;

import logging.Logger;

abstract public class FetchLog {
    public static final Logger logger = Logger.forClass(FetchLog.class);
}

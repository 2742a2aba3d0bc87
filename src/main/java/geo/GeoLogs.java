package geo;

import logging.Logger2;

/**
 * The log that geocoding and region lookups write to.
 */
public final class GeoLogs {
    public static final Logger2 logger = Logger2.getLogger(GeoLogs.class);

    private GeoLogs() {
    }
}

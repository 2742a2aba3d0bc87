package app.service;

/**
 * Watches the device's network; clients and sessions take it to know whether they can reach the
 * server.
 */
public interface NetworkMonitor {
    /** What the monitor watches as it changes: the device's location fixes, as the places loader reads them. */
    reactive.Observable<?> observe();
}

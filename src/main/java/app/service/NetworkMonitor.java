package app.service;

/**
 * Watches the device's network; clients and sessions take it to know whether they can reach the
 * server.
 */
public interface NetworkMonitor {
    /** The network's states as they change, the current one first. */
    reactive.Observable<?> observe();
}

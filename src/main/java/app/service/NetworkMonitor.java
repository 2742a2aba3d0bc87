package app.service;

/**
 * Watches the device's network; clients and sessions take it to know whether they can reach the
 * server.
 */
public interface NetworkMonitor {
}

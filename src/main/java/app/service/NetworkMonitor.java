package app.service;

/** Watches the device: the places loader reads its location fixes. */
public interface NetworkMonitor {
    /** What the monitor watches as it changes: the device's location fixes, as the places loader reads them. */
    reactive.Observable<?> observe();
}

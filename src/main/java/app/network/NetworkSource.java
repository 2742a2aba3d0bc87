package app.network;

/** Tells whether the device is online. */
public interface NetworkSource extends app.service.NetworkMonitor {
    boolean isConnected();
}

package app.network;

/** Tells whether the device is online. */
public interface NetworkSource {
    boolean isConnected();
}

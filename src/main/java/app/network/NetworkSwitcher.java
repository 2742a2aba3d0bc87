package app.network;

import wrapping.ValueWrapper;

/** Switches the connection to another network: the holder of the network in use. */
public final class NetworkSwitcher {
    public final ValueWrapper valueWrapper;

    public NetworkSwitcher(ValueWrapper valueWrapper) {
        this.valueWrapper = valueWrapper;
    }
}

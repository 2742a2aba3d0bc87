package app.connect;

import app.endpoint.ServerEndpoint;
import logging.Logger2;
import storage.Storage;

/**
 * The endpoint that last connected, which the manager dials first while the network is up. The
 * callers change endpoint, changed and the stored copy together under this object's lock.
 */
public final class SucceededEndpointStore {
    public final Object storage;
    public final Object logger;
    public ServerEndpoint endpoint;
    /** Set whenever endpoint is changed in memory. */
    public boolean changed;

    public SucceededEndpointStore(Storage storage) {
        this.storage = storage;
        this.logger = Logger2.getLogger(SucceededEndpointStore.class);
    }

    public synchronized ServerEndpoint getEndpoint() {
        return endpoint;
    }
}

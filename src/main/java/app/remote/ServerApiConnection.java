package app.remote;

import bus.ServerApi;

/** A connection to the server: the service that its requests go through. */
public final class ServerApiConnection {
    public final ServerApi service;

    public ServerApiConnection(ServerApi service) {
        this.service = service;
    }
}

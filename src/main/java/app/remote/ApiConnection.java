package app.remote;

import bus.ServerApi;

/** A connection to the server: the service that its requests go through. */
public final class ApiConnection {
    public final ServerApi service;

    public ApiConnection(ServerApi service) {
        this.service = service;
    }
}

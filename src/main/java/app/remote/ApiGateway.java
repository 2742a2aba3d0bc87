package app.remote;

/** The server's API as the screens reach it: over its connection. */
public final class ApiGateway {
    public final ServerApiConnection connection;

    public ApiGateway(ServerApiConnection connection) {
        this.connection = connection;
    }
}

package app.remote;

/** The server's API as the screens reach it: over its connection. */
public final class ApiGateway {
    public final ApiConnection connection;

    public ApiGateway(ApiConnection connection) {
        this.connection = connection;
    }
}

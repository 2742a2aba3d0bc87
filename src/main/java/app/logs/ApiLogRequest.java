package app.logs;

/**
 * Uploads the app's log to the server, under the path suffix that names this install.
 */
public final class ApiLogRequest {
    public final String suffix;

    public ApiLogRequest(String suffix) {
        this.suffix = suffix;
    }
}

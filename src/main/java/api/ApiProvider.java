package api;

/** Hands the server's API client to the repositories and workers that send requests. */
public final class ApiProvider {
    public final ApiClient client;

    public ApiProvider(ApiClient client) {
        this.client = client;
    }
}

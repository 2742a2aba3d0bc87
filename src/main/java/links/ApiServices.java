package links;

import api.ApiClient;

/** The services that the links' handlers reach the server through: its API client. */
public final class ApiServices {
    public final ApiClient client;

    public ApiServices(ApiClient client) {
        this.client = client;
    }
}

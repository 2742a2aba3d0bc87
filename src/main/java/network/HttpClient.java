package network;

import okhttp3.OkHttpClient;

/** The app's HTTP client, over OkHttp's. */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }
}

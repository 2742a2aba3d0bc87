package app.fetch;

import app.http.HttpResponse;

/** The outcome of a config fetch: the server's response. */
public final class FetchResult {
    public final HttpResponse response;

    public FetchResult(HttpResponse response) {
        this.response = response;
    }
}

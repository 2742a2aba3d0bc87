package app.requests;

/**
 * A request queued on the REST session: the data it sends, and who hears its reply and its failure
 * (either may be null, when nobody waits for it).
 */
public final class RestSessionRequest {
    public final Object data;
    public final Object onResponse;
    public final Object onError;

    public RestSessionRequest(Object data, Object onResponse, Object onError) {
        this.data = data;
        this.onResponse = onResponse;
        this.onError = onError;
    }
}

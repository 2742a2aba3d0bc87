package dispatch;

/**
 * What is posted on a bus: the request to carry out, and who hears its result and its failure
 * (either may be null when nobody waits for it).
 */
public final class PostedRequest {
    public final Object request;
    public final Object onResult;
    public final Object onError;

    public PostedRequest(Object request, Object onResult, Object onError) {
        this.request = request;
        this.onResult = onResult;
        this.onError = onError;
    }
}

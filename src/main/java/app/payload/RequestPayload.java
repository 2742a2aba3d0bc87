package app.payload;

import java.util.Map;

/**
 * What a fraud-detection request sends: its request id (empty when none is known) and its params.
 */
public final class RequestPayload {
    public final String requestId;
    public final Map params;

    public RequestPayload(String requestId, Map params) {
        this.requestId = requestId;
        this.params = params;
    }
}

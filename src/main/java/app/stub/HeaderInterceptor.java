package app.stub;

import app.rpc.RequestHeaders;

/**
 * Adds the given headers to every call it intercepts.
 */
public final class HeaderInterceptor {
    public final RequestHeaders headers;

    public HeaderInterceptor(RequestHeaders headers) {
        this.headers = headers;
    }
}

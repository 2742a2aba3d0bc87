package app.relay;

import app.http.HttpResponse;

import java.io.IOException;

/**
 * Takes the body out of a response. kind 22 (the DNS-over-HTTPS answer) is the one callers make:
 * a response other than 2xx, or one without a body, is an error.
 */
public final class ResponseUnwrapper implements c70.i_2<Object, Object> {
    public final int kind;

    public ResponseUnwrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws IOException {
        HttpResponse response = (HttpResponse) value;
        if (response.code < 200 || response.code >= 300) {
            throw new IOException("Unexpected response code " + response.code);
        }
        if (response.body == null) {
            throw new IOException("Response has no body");
        }
        return response.body;
    }
}

package app.dns;

import app.http.HttpMethod;
import app.http.HttpRequestSpec;

import java.util.List;
import java.util.function.Consumer;

/**
 * Builds a request to send: it starts from a spec's values (or none), its users change what they
 * need, and build gives the spec.
 */
public final class RequestBuilder {
    public String url;
    public HttpMethod method;
    public List headers;
    public byte[] body;
    public Object tunnel;

    /** Lets the given step change the request. */
    public RequestBuilder customize(Consumer step) {
        step.accept(this);
        return this;
    }

    public HttpRequestSpec build() {
        return new HttpRequestSpec(url, method, headers, body, tunnel);
    }
}

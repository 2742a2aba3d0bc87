package app.http;

import app.dns.RequestBuilder;

import java.util.List;

/** A request ready to send: where, how, what, and the tunnel it goes through (null for none). */
public class HttpRequestSpec {
    public final String url;
    public final HttpMethod method;
    public final List headers;
    public final byte[] body;
    public final Object tunnel;

    public HttpRequestSpec(String url, HttpMethod method, List headers, byte[] body, Object tunnel) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tunnel = tunnel;
    }

    /** A builder that starts from the given spec's values. */
    public static RequestBuilder newBuilder(HttpRequestSpec spec) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = spec.url;
        builder.method = spec.method;
        builder.headers = spec.headers;
        builder.body = spec.body;
        builder.tunnel = spec.tunnel;
        return builder;
    }
}

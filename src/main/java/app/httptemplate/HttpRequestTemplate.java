package app.httptemplate;

import java.util.List;

/** A request to send to a host: target, path, headers (Pairs) and body. */
public class HttpRequestTemplate {
    public final String target;
    public final String path;
    public final List headers;
    public final byte[] body;

    public HttpRequestTemplate(String target, String path, List headers, byte[] body) {
        this.target = target;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    public static HttpRequestTemplateBuilder builder(String target) {
        HttpRequestTemplateBuilder builder = new HttpRequestTemplateBuilder();
        builder.target = target;
        return builder;
    }
}

package app.http;

import java.util.List;

/** An HTTP response as it came: its status code, its headers and its body (null when it had none). */
public final class HttpResponse {
    public final int code;
    public final List<?> headers;
    public final Object body;

    public HttpResponse(int code, List<?> headers, Object body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}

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

    /** Whether a Content-Type header says the body is JSON. */
    public boolean isJson() {
        if (headers == null) {
            return false;
        }
        for (Object header : headers) {
            String line = String.valueOf(header).toLowerCase(java.util.Locale.ROOT);
            if (line.startsWith("content-type") && line.contains("application/json")) {
                return true;
            }
        }
        return false;
    }

    /** The body as text (empty when there was none). */
    public String getContent() {
        return body == null ? "" : body.toString();
    }
}

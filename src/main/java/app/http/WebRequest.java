package app.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.headers.Header;

/**
 * A request to a web server: its method and path (or whole URL), its headers, and what it sends
 * (the body as given, or else the parameters, form-encoded); for whom it is made (its name and
 * options); and whether it has been answered.
 */
public final class WebRequest {
    public HttpMethod method;
    public String path;
    public byte[] body;
    public final List<?> headerList;
    public final Map<String, String> params;
    public final Object options;
    public final String name;
    public boolean completed;

    public WebRequest(HttpMethod method, String path, List<?> headerList, byte[] body) {
        this.method = method;
        this.path = path;
        this.headerList = headerList;
        this.body = body;
        this.params = null;
        this.options = null;
        this.name = null;
    }

    public WebRequest(HttpMethod method, String url, Map<String, String> params, Object options, String name) {
        this.method = method;
        this.path = url;
        this.headerList = Collections.emptyList();
        this.params = params;
        this.options = options;
        this.name = name;
    }

    public HttpMethod method() {
        return method;
    }

    /** The headers by name, in the order they were given. */
    public Map<String, String> headers() {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Object header : headerList) {
            Header h = (Header) header;
            headers.put(h.name, h.value);
        }
        return headers;
    }

    /** The requests are never answered from a cache. */
    public boolean useCaches() {
        return false;
    }

    /** The headers that describe the body: form-encoded parameters when it sends those. */
    public Map<String, String> bodyHeaders() {
        if (body == null && params != null) {
            return Collections.singletonMap("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        }
        return null;
    }

    public void writeBody(OutputStream out) throws IOException {
        if (body != null) {
            out.write(body);
        } else if (params != null) {
            out.write(encode(params).getBytes(StandardCharsets.UTF_8));
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    private static String encode(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return form.toString();
    }
}

package http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A resolver's "http_request_data" object as the configuration gives it: its settings by name; two
 * are equal when their settings are.
 */
public final class HttpRequestData implements HttpRequestDataScheme {
    public final Map<String, Object> values;

    public HttpRequestData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HttpRequestData && values.equals(((HttpRequestData) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "HttpRequestData" + values;
    }
}

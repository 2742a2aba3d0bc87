package app.rpc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers sent with every call: names to values, in the order they were given.
 */
public final class RequestHeaders {
    public final Map<String, String> values;

    public RequestHeaders(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}

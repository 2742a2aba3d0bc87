package options;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options of a DNS resolver's network requests. Holds the settings as the configuration gives them, by name; two are equal when their settings
 * are.
 */
public final class NetworkRequestOptions {
    public final Map<String, Object> values;

    public NetworkRequestOptions(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NetworkRequestOptions && values.equals(((NetworkRequestOptions) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkRequestOptions" + values;
    }
}

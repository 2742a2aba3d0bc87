package clienthello;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How the TLS client hello to a DNS resolver is made. Holds the settings as the configuration gives them, by name; two are equal when their settings
 * are.
 */
public final class ClientHelloConfig {
    public final Map<String, Object> values;

    public ClientHelloConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientHelloConfig && values.equals(((ClientHelloConfig) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "ClientHelloConfig" + values;
    }
}

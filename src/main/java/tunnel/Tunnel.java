package tunnel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tunnel that a DNS resolver's queries go through. Holds the settings as the configuration gives them, by name; two are equal when their settings
 * are.
 */
public final class Tunnel {
    public final Map<String, Object> values;

    public Tunnel(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tunnel && values.equals(((Tunnel) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Tunnel" + values;
    }
}

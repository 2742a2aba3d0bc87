package app.rpc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Options for calls, keyed by option. Settings never change; withOption gives a copy.
 */
public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(Collections.emptyMap());

    public final Map<Object, Object> options;

    private CallSettings(Map<Object, Object> options) {
        this.options = options;
    }

    public CallSettings withOption(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new CallSettings(Collections.unmodifiableMap(copy));
    }
}

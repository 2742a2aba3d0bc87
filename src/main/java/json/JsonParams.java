package json;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named parameters gathered for a JSON request body, in the order they were put. */
public final class JsonParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(Object value, String key) {
        if (key == null) {
            throw new JsonException("Parameter name is null");
        }
        values.put(key, value);
    }
}

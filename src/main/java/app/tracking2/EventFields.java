package app.tracking2;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event being tracked, with the fields its parameters carry, in the order they were added. */
public final class EventFields {
    public final String name;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EventFields(String name) {
        this.name = name;
    }

    /** Adds the constant's name under the key. */
    public void addField(Enum<?> value, String key) {
        fields.put(key, value == null ? null : value.name());
    }

    public void addField(String key, Object value) {
        fields.put(key, value);
    }
}

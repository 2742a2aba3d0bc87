package json;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * A JSON array: its values in order (items is the same list); objects and arrays in it are of the
 * same family as it.
 */
public class JsonArray {
    public final ArrayList<Object> values = new ArrayList<>();
    public final ArrayList<Object> items = values;

    public JsonArray() {
    }

    public JsonArray(String text) {
        this(parse(text));
    }

    protected JsonArray(JSONArray array) {
        JsonObject family = family();
        for (int i = 0; i < array.length(); i++) {
            values.add(family.wrap(array.opt(i)));
        }
    }

    private static JSONArray parse(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /** An empty object of this array's family; it makes the objects and arrays inside it. */
    protected JsonObject family() {
        return new JsonObject();
    }

    public Object get(int index) {
        if (index < 0 || index >= values.size()) {
            throw new JsonException("Index " + index + " out of range [0.." + values.size() + ")");
        }
        return values.get(index);
    }

    public JsonObject getObject(int index) {
        Object value = get(index);
        if (!(value instanceof JsonObject)) {
            throw new JsonException("Value at " + index + " is not a JSON object");
        }
        return (JsonObject) value;
    }

    public String getString(int index) {
        Object value = get(index);
        return value == null ? null : value.toString();
    }

    public JsonArray add(Object value) {
        values.add(value);
        return this;
    }

    JSONArray toJson() {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(JsonObject.unwrap(value));
        }
        return array;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

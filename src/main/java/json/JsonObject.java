package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: named values in the order they were put; put takes the value first. Objects and
 * arrays inside it are of the same family as it (see {@link #object} and {@link #array}).
 */
public class JsonObject {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public JsonObject() {
    }

    public JsonObject(String text) {
        this(parse(text));
    }

    protected JsonObject(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, wrap(json.opt(key)));
        }
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /** An object inside this one, of this one's family. */
    protected JsonObject object(JSONObject json) {
        return new JsonObject(json);
    }

    /** An array inside this object, of this object's family. */
    protected JsonArray array(JSONArray json) {
        return new JsonArray(json);
    }

    final Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return object((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return array((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    static Object unwrap(Object value) {
        if (value instanceof JsonObject) {
            return ((JsonObject) value).toJson();
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).toJson();
        }
        return value == null ? JSONObject.NULL : value;
    }

    public JsonObject put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    private Object require(String key) {
        if (!values.containsKey(key)) {
            throw new JsonException("No value for " + key);
        }
        return values.get(key);
    }

    public String getString(String key) {
        Object value = require(key);
        return value == null ? null : value.toString();
    }

    /** The text under key, or fallback when there is none. */
    public String getString(String key, String fallback) {
        Object value = values.get(key);
        return value == null ? fallback : value.toString();
    }

    public String optString(String key, String fallback) {
        return getString(key, fallback);
    }

    public Long getLong(String key) {
        Object value = require(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new JsonException("Value for " + key + " is not a number", e);
        }
    }

    public JsonArray getArray(String key) {
        Object value = require(key);
        if (!(value instanceof JsonArray)) {
            throw new JsonException("Value for " + key + " is not a JSON array");
        }
        return (JsonArray) value;
    }

    /** The array under key, or null when there is none. */
    public JsonArray optArray(String key) {
        Object value = values.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public JsonObject getObject(String key) {
        Object value = require(key);
        if (!(value instanceof JsonObject)) {
            throw new JsonException("Value for " + key + " is not a JSON object");
        }
        return (JsonObject) value;
    }

    /** The object under key, or null when there is none. */
    public JsonObject optObject(String key) {
        Object value = values.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    /** The names of the values, or null when there are none. */
    public JsonArray names() {
        if (values.isEmpty()) {
            return null;
        }
        JsonArray names = new JsonArray();
        for (String key : values.keySet()) {
            names.add(key);
        }
        return names;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                json.put(entry.getKey(), unwrap(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}

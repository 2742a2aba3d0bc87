package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: named values in the order they were put; put takes the value first. */
public class JsonObject {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public JsonObject() {
    }

    public JsonObject(String text) {
        this(parse(text));
    }

    JsonObject(JSONObject json) {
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

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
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

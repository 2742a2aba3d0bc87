package json;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON object read as a map of values; getList gives an array's values. */
public class JsonMap extends JsonObject {
    /** The named values; the same map as {@link #values}. */
    public final Map<String, Object> entries = values;

    public JsonMap() {
    }

    public JsonMap(String text) {
        super(text);
    }

    protected JsonMap(JSONObject json) {
        super(json);
    }

    @Override
    protected JsonObject object(JSONObject json) {
        return new JsonMap(json);
    }

    @Override
    protected JsonArray array(JSONArray json) {
        return new JsonList(json);
    }

    /** The array under key, or null when there is none. */
    public JsonList getList(String key) {
        JsonArray array = optArray(key);
        return array instanceof JsonList ? (JsonList) array : null;
    }

    /** The object under key, or null when there is none. */
    public JsonMap getMap(String key) {
        JsonObject object = optObject(key);
        return object instanceof JsonMap ? (JsonMap) object : null;
    }

    /** The object under key; throws JsonException when there is none. */
    public JsonMap requireMap(String key) {
        return (JsonMap) getObject(key);
    }

    public int getInt(String key) {
        return getLong(key).intValue();
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        throw new JsonException("Value for " + key + " is not a boolean");
    }

    /** Puts value under key; the value comes first, as in put. */
    public JsonMap putValue(Object value, String key) {
        put(value, key);
        return this;
    }

    public JsonMap putBoolean(String key, boolean value) {
        put(value, key);
        return this;
    }

    /** Reads text as a JSON object of whole numbers; throws JsonException when it is not one. */
    public java.util.Map<String, Long> parseLongMap(String text) {
        java.util.LinkedHashMap<String, Long> map = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, Object> entry : new JsonObject(text).values.entrySet()) {
            if (!(entry.getValue() instanceof Number)) {
                throw new JsonException("Not a number: " + entry.getKey());
            }
            map.put(entry.getKey(), ((Number) entry.getValue()).longValue());
        }
        return map;
    }

    /** Reads text as a JSON object of strings; throws JsonException when it is not one. */
    public java.util.Map<String, String> parseStringMap(String text) {
        java.util.LinkedHashMap<String, String> map = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, Object> entry : new JsonObject(text).values.entrySet()) {
            if (!(entry.getValue() instanceof String)) {
                throw new JsonException("Not a string: " + entry.getKey());
            }
            map.put(entry.getKey(), (String) entry.getValue());
        }
        return map;
    }
}

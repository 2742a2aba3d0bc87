package json;

import java.util.List;

/** A JSON object read as a map of values; getList gives an array's values. */
public class JsonMap extends JsonObject {
    public JsonMap() {
    }

    public JsonMap(String text) {
        super(text);
    }

    /** The values of the array under key, or null when there is none. */
    public List<Object> getList(String key) {
        JsonArray array = optArray(key);
        return array == null ? null : array.values;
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

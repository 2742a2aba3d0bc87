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
}

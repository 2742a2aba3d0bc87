/*
 * Static helpers that read org.json values into plain Java: an optional string, a key-value map
 * and a list of strings.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Reading plain values out of JSON. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The string under key, or null when the object has none. */
    public static String optString(String key, JSONObject json) {
        // A null object, a missing key or a key holding JSON null all give null.
        return json != null && json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public static Map<String, Object> toMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A null object gives an empty map; values go in as opt returns them, so JSON null
                // stays JSONObject.NULL and nested values stay org.json types.
                map.put(key, json.opt(key));
            }
        }
        return map;
    }

    public static List<String> toStringList(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}

// Stand-in for Nimbus JOSE's JSONObjectUtils (minified as w10.e_2): i parses a JSON object's text
// into a map (limit below 0: no size limit).
package w10;

import java.text.ParseException;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    private e_2() {
    }

    public static Map<String, Object> i(int limit, String text) throws ParseException {
        if (limit >= 0 && text.length() > limit) {
            throw new ParseException("The parsed string is longer than the max accepted size of " + limit + " characters", 0);
        }
        try {
            return toMap(new JSONObject(text));
        } catch (JSONException e) {
            throw new ParseException("Invalid JSON: " + e.getMessage(), 0);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new java.util.LinkedHashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            // Arrays stay org.json JSONArray values and are not walked, unlike Nimbus JOSE, which
            // gives nested arrays as Java lists.
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}

package app.events2;

import org.json.JSONObject;

/**
 * Reads optional JSON fields: a missing field, a JSON null or the text "null" give null.
 */
public final class JsonFields {
    private JsonFields() {
    }

    public static String optString(String name, JSONObject json) {
        if (json == null || json.isNull(name)) {
            return null;
        }
        String value = json.optString(name, null);
        return value == null || "null".equals(value) ? null : value;
    }
}

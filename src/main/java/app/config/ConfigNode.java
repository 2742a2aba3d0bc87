package app.config;

import org.json.JSONObject;

/** One node of a JSON config, read by key. */
public final class ConfigNode {
    public final JSONObject json;

    public ConfigNode(JSONObject json) {
        this.json = json;
    }

    /** The value under key as text, or fallback when the key is missing or null. */
    public String getString(String key, String fallback) {
        if (json.isNull(key)) {
            return fallback;
        }
        return json.optString(key, fallback);
    }
}

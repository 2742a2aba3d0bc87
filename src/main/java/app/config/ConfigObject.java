package app.config;

import json.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

/** The remote config's JSON: a JSON object whose objects and arrays are ConfigObjects and ConfigArrays. */
public class ConfigObject extends JsonObject {
    public ConfigObject(String text) {
        super(text);
    }

    protected ConfigObject(JSONObject json) {
        super(json);
    }

    @Override
    protected JsonObject object(JSONObject json) {
        return new ConfigObject(json);
    }

    @Override
    protected ConfigArray array(JSONArray json) {
        return new ConfigArray(json);
    }

    @Override
    public ConfigArray getArray(String key) {
        return (ConfigArray) super.getArray(key);
    }

    @Override
    public ConfigArray optArray(String key) {
        return (ConfigArray) super.optArray(key);
    }

    @Override
    public ConfigObject getObject(String key) {
        return (ConfigObject) super.getObject(key);
    }

    @Override
    public ConfigObject optObject(String key) {
        return (ConfigObject) super.optObject(key);
    }

    /** The names of the object's values, in order. */
    public static String[] names(ConfigObject object) {
        return object.values.keySet().toArray(new String[0]);
    }
}

package app.config;

import json.JsonKind;

import org.json.JSONArray;
import org.json.JSONObject;

/** The remote config's JSON: a JSON object whose objects and arrays are ConfigObjects and ConfigArrays. */
public class ConfigObject extends JsonKind<ConfigObject, ConfigArray> {
    public ConfigObject(String text) {
        super(text);
    }

    protected ConfigObject(JSONObject json) {
        super(json);
    }

    @Override
    protected ConfigObject newObject(JSONObject json) {
        return new ConfigObject(json);
    }

    @Override
    protected ConfigArray newArray(JSONArray json) {
        return new ConfigArray(json);
    }

    /** The names of the object's values, in order. */
    public static String[] names(ConfigObject object) {
        return object.values.keySet().toArray(new String[0]);
    }
}

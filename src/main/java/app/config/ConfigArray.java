package app.config;

import json.JsonKindArray;
import json.JsonObject;

import org.json.JSONArray;

/** The remote config's JSON: a JSON array whose objects and arrays are ConfigObjects and ConfigArrays. */
public class ConfigArray extends JsonKindArray<ConfigObject> {
    protected ConfigArray(JSONArray json) {
        super(json);
    }

    @Override
    protected JsonObject family() {
        return new ConfigObject("{}");
    }
}

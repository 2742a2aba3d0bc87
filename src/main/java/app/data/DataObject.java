package app.data;

import json.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

/** A condition's JSON data: a JSON object whose objects and arrays are DataObjects and DataArrays. */
public class DataObject extends JsonObject {
    public DataObject(String text) {
        super(text);
    }

    protected DataObject(JSONObject json) {
        super(json);
    }

    @Override
    protected JsonObject object(JSONObject json) {
        return new DataObject(json);
    }

    @Override
    protected DataArray array(JSONArray json) {
        return new DataArray(json);
    }

    @Override
    public DataArray getArray(String key) {
        return (DataArray) super.getArray(key);
    }

    @Override
    public DataArray optArray(String key) {
        return (DataArray) super.optArray(key);
    }

    @Override
    public DataObject getObject(String key) {
        return (DataObject) super.getObject(key);
    }

    @Override
    public DataObject optObject(String key) {
        return (DataObject) super.optObject(key);
    }
}

package app.data;

import json.JsonKind;

import org.json.JSONArray;
import org.json.JSONObject;

/** A condition's JSON data: a JSON object whose objects and arrays are DataObjects and DataArrays. */
public class DataObject extends JsonKind<DataObject, DataArray> {
    public DataObject(String text) {
        super(text);
    }

    protected DataObject(JSONObject json) {
        super(json);
    }

    @Override
    protected DataObject newObject(JSONObject json) {
        return new DataObject(json);
    }

    @Override
    protected DataArray newArray(JSONArray json) {
        return new DataArray(json);
    }
}

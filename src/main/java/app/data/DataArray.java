package app.data;

import json.JsonArray;
import json.JsonObject;

import org.json.JSONArray;

/** A condition's JSON data: a JSON array whose objects and arrays are DataObjects and DataArrays. */
public class DataArray extends JsonArray {
    protected DataArray(JSONArray json) {
        super(json);
    }

    @Override
    protected JsonObject family() {
        return new DataObject("{}");
    }

    @Override
    public DataObject getObject(int index) {
        return (DataObject) super.getObject(index);
    }
}

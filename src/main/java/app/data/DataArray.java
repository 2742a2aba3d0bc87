package app.data;

import json.JsonKindArray;
import json.JsonObject;

import org.json.JSONArray;

/** A condition's JSON data: a JSON array whose objects and arrays are DataObjects and DataArrays. */
public class DataArray extends JsonKindArray<DataObject> {
    protected DataArray(JSONArray json) {
        super(json);
    }

    @Override
    protected JsonObject family() {
        return new DataObject("{}");
    }
}

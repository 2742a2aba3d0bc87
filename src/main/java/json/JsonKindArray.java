package json;

import org.json.JSONArray;

/** A JSON array of a kind: its objects are of the kind O. */
public abstract class JsonKindArray<O extends JsonObject> extends JsonArray {
    protected JsonKindArray(JSONArray json) {
        super(json);
    }

    @Override
    @SuppressWarnings("unchecked")
    public O getObject(int index) {
        return (O) super.getObject(index);
    }
}

package json;

import org.json.JSONArray;

/**
 * A JSON array whose objects are read as {@link JsonMap} and whose arrays as JsonList: the saved
 * places list and the ECH record's host lists.
 */
public class JsonList extends JsonArray {
    public JsonList() {
    }

    public JsonList(String text) {
        super(text);
    }

    protected JsonList(JSONArray array) {
        super(array);
    }

    @Override
    protected JsonObject family() {
        return new JsonMap();
    }

    /** The value at index. */
    public Object valueAt(int index) {
        return get(index);
    }

    /** The object at index; throws JsonException when it is not one. */
    public JsonMap mapAt(int index) {
        return (JsonMap) getObject(index);
    }
}

/*
 * Ties a JSON object's nested values to its own kinds: while JsonObject wraps each value, object
 * and array defer here to newObject and newArray, and the getters cast their results back to O and
 * A.
 */
package json;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A kind of JSON object whose objects and arrays are of its own kinds O and A (the remote config's,
 * a condition's).
 */
public abstract class JsonKind<O extends JsonKind<O, A>, A extends JsonArray> extends JsonObject {
    protected JsonKind(String text) {
        super(text);
    }

    protected JsonKind(JSONObject json) {
        super(json);
    }

    /**
     * Called from inside the JsonObject constructor while it wraps values, before a subclass's own
     * fields are set, so it must not read them.
     */
    protected abstract O newObject(JSONObject json);

    protected abstract A newArray(JSONArray json);

    @Override
    protected final JsonObject object(JSONObject json) {
        return newObject(json);
    }

    @Override
    protected final A array(JSONArray json) {
        return newArray(json);
    }

    @Override
    @SuppressWarnings("unchecked")
    public A getArray(String key) {
        return (A) super.getArray(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public A optArray(String key) {
        return (A) super.optArray(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public O getObject(String key) {
        return (O) super.getObject(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public O optObject(String key) {
        return (O) super.optObject(key);
    }
}

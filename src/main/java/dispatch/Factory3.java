package dispatch;

import functions.BiMapper;
import json.JsonObject;

/**
 * Reads one table out of a remote-config JSON object, by the table's name: kind 29 an option
 * table (a JSON object), kind 28 an ECH table (a JSON object), kind 27 a table's single string.
 */
public final class Factory3 implements BiMapper {
    public final int kind;

    public Factory3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object json, Object name) {
        JsonObject object = (JsonObject) json;
        if (kind == 27) {
            return object.getString((String) name);
        }
        return object.getObject((String) name);
    }
}

/*
 * Turns an object into JSON bytes. toJson hands the object to toValue, which recurses by runtime
 * type and builds org.json values, then writes their text as UTF-8.
 */
package app.util4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a request's data object as JSON (UTF-8 bytes, as the requests carry it): its public fields by name (null fields left out), with
 * nested objects, lists, maps and enums (by name) written the same way.
 */
public final class JsonCodec {
    private JsonCodec() {
    }

    public static byte[] toJson(Object data) throws IOException {
        try {
            // String.valueOf gives the JSON text of an object or array. A top-level string comes
            // out bare, so "abc" becomes abc without quotes, and a top-level null writes null.
            return String.valueOf(toValue(data)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } catch (JSONException | IllegalAccessException e) {
            // Both JSON errors and reflective access failures reach callers as one IOException
            // naming the data's class.
            throw new IOException("Can't write " + data.getClass().getName() + " as JSON", e);
        }
    }

    private static Object toValue(Object value) throws JSONException, IllegalAccessException {
        if (value == null) {
            // A null reaches here only at the top level, as a list item or as a map value, and it
            // is kept as JSON null. Null fields are dropped at the field step instead.
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // Enums are caught before the field fallback, so they write as their name and not as an
        // object of their public fields.
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become text, so keys 1 and "1" both become "1", and the later entry
                // replaces the earlier one.
                object.put(String.valueOf(entry.getKey()), toValue(entry.getValue()));
            }
            return object;
        }
        JSONObject object = new JSONObject();
        for (Field field : value.getClass().getFields()) {
            // getFields returns public fields, inherited ones included. Static ones are skipped so
            // constants are not written.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object fieldValue = field.get(value);
            if (fieldValue != null) {
                object.put(field.getName(), toValue(fieldValue));
            }
        }
        return object;
    }
}

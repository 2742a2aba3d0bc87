// Stand-in for Firebase sessions' event encoder (minified as ji.SessionEncoder): writes an event's
// public fields as JSON.
package ji;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encodes public instance fields by reflection, whereas Firebase's encoder uses generated per-type
 * encoders.
 */
public final class SessionEncoder {
    public static final SessionEncoder jsonEncoder = new SessionEncoder();

    public String encode(Object event) {
        JSONObject json = new JSONObject();
        for (Field field : event.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                json.put(field.getName(), JSONObject.wrap(field.get(event)));
            } catch (IllegalAccessException | JSONException e) {
                throw new IllegalStateException("Cannot encode " + field.getName(), e);
            }
        }
        return json.toString();
    }
}

// Stand-in for Tag Manager's script object: named values; a
// frozen object ignores writes.
package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a name-to-value map shared as its properties; only hasOwnProperty resolves as a native
 * method.
 */
public final class JsObject extends JsValue {
    public final HashMap<String, JsValue> values;
    public boolean frozen;

    public JsObject(HashMap<String, JsValue> values) {
        this.values = values;
        this.properties = values;
    }

    @Override
    public boolean hasProperty(String name) {
        return "hasOwnProperty".equals(name);
    }

    @Override
    public DisposableRef getProperty(String name) {
        if (!hasProperty(name)) {
            throw new IllegalStateException("Native Method " + name + " is not defined for type Object.");
        }
        return BuiltinOperator.PROPERTY_CHECK;
    }

    @Override
    public Object getWrappedObject() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsValue> entry : values.entrySet()) {
            map.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().getWrappedObject());
        }
        return map;
    }

    @Override
    public String toString() {
        return "[object Object]";
    }
}

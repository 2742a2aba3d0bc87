// Stand-in for Tag Manager's script value base (minified as analytics.JsValue): a value that the
// container's script runtime passes around.
package analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public abstract class JsValue {

    /** Own named properties; null until one is set. */
    public HashMap<String, JsValue> properties;

    /** The own property of that name, or UNDEFINED. */
    public JsValue get(String name) {
        JsValue value = properties == null ? null : properties.get(name);
        return value == null ? ControlValue.UNDEFINED : value;
    }

    public void setProperty(String name, JsValue value) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(name, value);
    }

    /** True when the value has a native method of that name. */
    public boolean hasProperty(String name) {
        return false;
    }

    public DisposableRef getProperty(String name) {
        throw new IllegalStateException("Native Method " + name + " is not defined for this type.");
    }

    /** What a for-in loop walks: the own property names unless the type says otherwise. */
    public Iterator<?> iterator() {
        return createIterator();
    }

    public Iterator<?> createIterator() {
        if (properties == null) {
            return Collections.emptyIterator();
        }
        java.util.ArrayList<JsValue> names = new java.util.ArrayList<>();
        for (String name : properties.keySet()) {
            names.add(new JsString(name));
        }
        return names.iterator();
    }

    /** The Java object the value stands for, or null when it has none. */
    public abstract Object getWrappedObject();
}

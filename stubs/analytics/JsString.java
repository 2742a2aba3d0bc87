// Stand-in for Tag Manager's script string (minified as analytics.JsString).
package analytics;

import java.util.Iterator;

/**
 * Wraps a string; its ten native methods map to opcodes 20 through 29, after JsArray's 0-19, and
 * unknown names throw.
 */
public final class JsString extends JsValue {
    /** String methods, by name; each is called with the string as its first argument. */
    private static final String[] METHODS = {"charAt", "concat", "indexOf", "lastIndexOf", "match", "replace", "search", "slice", "split", "substring"};

    public final String value;
    public final String text;

    public JsString(String value) {
        this.value = value;
        this.text = value;
    }

    @Override
    public Iterator<?> createIterator() {
        return new ValueIterator(this, 1);
    }

    @Override
    public boolean hasProperty(String name) {
        return opcode(name) >= 0;
    }

    @Override
    public DisposableRef getProperty(String name) {
        int opcode = opcode(name);
        if (opcode < 0) {
            throw new IllegalStateException("Native Method " + name + " is not defined for type String.");
        }
        return new BuiltinOp(opcode);
    }

    private static int opcode(String name) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return 20 + i;
            }
        }
        return -1;
    }

    @Override
    public Object getWrappedObject() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsString && value.equals(((JsString) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

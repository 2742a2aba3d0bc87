// Stand-in for Tag Manager's script array (minified as analytics.JsArray). A null element is a
// hole: a slot that was never set.
package analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsArray extends JsValue {
    /** Array methods, by name, and the BuiltinOperator opcode of each. */
    private static final String[] METHODS = {"hasOwnProperty", "concat", "every", "filter", "forEach", "indexOf", "join", "lastIndexOf", "map", "pop", "push", "reduce", "reduceRight", "reverse", "shift", "slice", "some", "sort", "splice", "unshift"};

    public final ArrayList<JsValue> elements;

    public JsArray(List<JsValue> elements) {
        this.elements = new ArrayList<>(elements);
    }

    public boolean hasElement(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    /** The element at index; UNDEFINED for a hole or an index outside the array. */
    public JsValue getElement(int index) {
        return hasElement(index) ? elements.get(index) : ControlValue.UNDEFINED;
    }

    public JsValue elementAt(int index) {
        return getElement(index);
    }

    /** Cuts the array to length, or pads it with holes. */
    public void setLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid array length " + length);
        }
        if (length < elements.size()) {
            elements.subList(length, elements.size()).clear();
        } else {
            ensureCapacity(length);
        }
    }

    /** Pads the array with holes until it has at least length slots. */
    public void ensureCapacity(int length) {
        elements.ensureCapacity(length);
        while (elements.size() < length) {
            elements.add(null);
        }
    }

    @Override
    public Iterator<?> createIterator() {
        return new ValueIterator(this, 0);
    }

    @Override
    public boolean hasProperty(String name) {
        return opcode(name) >= 0;
    }

    @Override
    public DisposableRef getProperty(String name) {
        int opcode = opcode(name);
        if (opcode < 0) {
            throw new IllegalStateException("Native Method " + name + " is not defined for type Array.");
        }
        return opcode == 0 ? BuiltinOperator.PROPERTY_CHECK : new BuiltinOperator(opcode);
    }

    private static int opcode(String name) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object getWrappedObject() {
        ArrayList<Object> list = new ArrayList<>(elements.size());
        for (JsValue element : elements) {
            list.add(element == null ? null : element.getWrappedObject());
        }
        return list;
    }

    @Override
    public String toString() {
        return TagManagerSupport.toStringValue(this);
    }
}

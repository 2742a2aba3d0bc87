package app.list2;

import java.util.function.Function;

public class ValueProperty extends BaseViewBinder {
    public ValueProperty(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Sets the value that the bound view shows. */
    public void set(Object value) {
        setValue(value);
    }
}

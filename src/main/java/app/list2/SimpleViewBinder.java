package app.list2;

import java.util.function.Function;

public class SimpleViewBinder extends BaseViewBinder {
    public SimpleViewBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Shows the value in place of the one shown (as setValue). */
    public void set(Object value) {
        setValue(value);
    }
}

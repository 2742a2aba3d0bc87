package app.list2;

import java.util.function.Function;

/**
 * A binder that starts with a value.
 */
public class ObservableProperty extends BaseViewBinder {
    public ObservableProperty(ViewBinderBase owner, Object initial, Function lookup) {
        super(owner, lookup);
        setValue(initial);
    }

    public void set(Object value) {
        setValue(value);
    }
}

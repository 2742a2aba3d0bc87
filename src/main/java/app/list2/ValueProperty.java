package app.list2;

import java.util.function.Function;

public class ValueProperty extends BaseViewBinder {
    public ValueProperty(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}

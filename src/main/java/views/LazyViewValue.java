package views;

import java.util.function.Supplier;

/** Makes a view's value once, when it is first asked for; value stays null until then. */
public class LazyViewValue {
    private final Supplier<?> initializer;
    public Object value;

    public LazyViewValue(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public Object get() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }
}

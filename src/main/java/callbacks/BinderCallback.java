package callbacks;

import java.util.function.Function;

/**
 * The lookup of a card form's property that no view of the screen shows (the form's
 * "items shown" flag): the property keeps its value for the form, bound to no view.
 */
public final class BinderCallback implements Function<Object, Object> {
    public final Object binder;
    public final int kind;

    public BinderCallback(Object binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object target) {
        return null;
    }
}

package callbacks;

import java.util.function.Function;

import app.captcha2.ValueMapper;

/**
 * Finds, for a binder of the card form (the form it was made with), the form's view of its kind
 * in the screen the form is bound to, by the same kinds as the form's other views (ValueMapper).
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
        return new ValueMapper(kind).apply(target);
    }
}

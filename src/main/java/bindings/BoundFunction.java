package bindings;

import io.reactivex.rxjava3.functions.Function;

/**
 * A function bound to the object it serves (target); kind 12 hands on the captcha tasks client
 * that the platform's recaptcha gave, for the client to be made from it.
 */
public final class BoundFunction implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public BoundFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object tasksClient) {
        return tasksClient;
    }
}

package app.factory;

import java.util.function.Function;

import subjects.ChangeListener;

/**
 * Makes the subject that a key's updates are pushed into (kind 2: one per order id, for its
 * driver's updates).
 */
public final class SubjectFactory implements Function<Object, Object> {
    public final int kind;

    public SubjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new ChangeListener<Object>();
    }
}

package app.factory;

import java.util.function.Function;

/**
 * Makes the subject that a key's updates are pushed into (kind 2: one per order id, whether its
 * chat has unread messages, none at first): the chat store's maker, {@code SwitchFunction} of the kind.
 */
public final class SubjectFactory implements Function<Object, Object> {
    public final int kind;

    public SubjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new app.config.SwitchFunction(kind).apply(key);
    }
}

package app.inject;

import inject.InstanceProvider;
import s50.f_2;

/**
 * A provider that asks its source once, on the first get(), under a lock, and then hands out that
 * same instance; memoize wraps a source at most once.
 */
public final class SingletonProvider implements InstanceProvider, f_2 {
    private static final Object UNSET = new Object();

    private final f_2 source;
    private volatile Object instance = UNSET;

    private SingletonProvider(f_2 source) {
        this.source = source;
    }

    public static InstanceProvider memoize(f_2 source) {
        return source instanceof SingletonProvider ? (SingletonProvider) source : new SingletonProvider(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}

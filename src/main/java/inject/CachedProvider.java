package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** A provider that asks its source once, under a lock, and keeps the instance. */
public final class CachedProvider implements InstanceProvider {
    private final Provider<Object> delegate;

    @SuppressWarnings("unchecked")
    private CachedProvider(Provider<?> source) {
        this.delegate = DoubleCheck.provider((Provider<Object>) source);
    }

    /** source cached; a CachedProvider is returned as it is. */
    public static CachedProvider of(Provider<?> source) {
        if (source instanceof CachedProvider) {
            return (CachedProvider) source;
        }
        return new CachedProvider(source);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

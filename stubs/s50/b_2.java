// Stand-in for the DI runtime's DoubleCheck (minified as s50.b_2): a provider that calls its source once,
// under a lock, and keeps the result, also as a lazy; hands on to dagger.internal.DoubleCheck.
package s50;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class b_2 implements f_2, dagger.Lazy<Object> {
    private final Provider<Object> delegate;

    private b_2(f_2 provider) {
        delegate = DoubleCheck.provider((Provider<Object>) provider);
    }

    public static f_2 b(f_2 provider) {
        return provider instanceof b_2 ? provider : new b_2(provider);
    }

    /** The provider's value as a lazy: made on the first get() and kept (DoubleCheck.lazy). */
    public static dagger.Lazy a(f_2 provider) {
        return provider instanceof b_2 ? (b_2) provider : new b_2(provider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

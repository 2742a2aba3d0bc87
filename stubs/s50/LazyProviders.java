// Stand-in for the DI runtime's lazy wrapper: a Lazy that asks its provider once, on first get();
// hands on to dagger.internal.DoubleCheck.
package s50;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class LazyProviders {
    private LazyProviders() {
    }

    public static Lazy<Object> lazy(f_2 provider) {
        return DoubleCheck.lazy((Provider<Object>) provider);
    }
}

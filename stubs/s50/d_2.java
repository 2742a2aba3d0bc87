// Stand-in for the DI runtime's InstanceFactory (minified as s50.d_2): a factory that always returns the
// instance it was made with; hands on to dagger.internal.InstanceFactory.
package s50;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class d_2 implements c_2 {
    private final Factory<Object> delegate;

    private d_2(Object instance) {
        delegate = InstanceFactory.create(instance);
    }

    public static d_2 a(Object instance) {
        return new d_2(instance);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

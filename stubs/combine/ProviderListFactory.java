// Stand-in for the event-transport runtime's factories of a part built from two others (DI-generated: the shared backend registry, kind 1, and the event store, kind 0):
// gives the values of its providers, in order.
package combine;

import java.util.ArrayList;
import java.util.List;

public final class ProviderListFactory implements s50.f_2 {
    public final Object[] providers;
    public final int kind;

    public ProviderListFactory(Object first, Object second, int kind) {
        this.providers = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public List<Object> get() {
        List<Object> values = new ArrayList<>();
        for (Object provider : providers) {
            values.add(((dagger.internal.Provider<?>) provider).get());
        }
        return values;
    }
}

// Stand-in for the event-transport runtime's factories of a part built from three others (DI-generated: the scheduler's config, kind 0, and the runtime itself, kind 1):
// gives the values of its providers, in order.
package assemble;

import java.util.ArrayList;
import java.util.List;

public final class TripleFactory implements s50.f_2 {
    public final Object[] providers;
    public final int kind;

    public TripleFactory(Object first, Object second, Object third, int kind) {
        this.providers = new Object[] {first, second, third};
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

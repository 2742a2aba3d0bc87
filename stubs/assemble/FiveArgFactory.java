// Stand-in for the event-transport runtime's factories of a part built from five others (DI-generated: the default scheduler):
// gives the values of its providers, in order.
package assemble;

import java.util.ArrayList;
import java.util.List;

public final class FiveArgFactory implements s50.f_2 {
    public final Object[] providers;

    public FiveArgFactory(Object a, Object b, Object c, Object d, Object e) {
        this.providers = new Object[] {a, b, c, d, e};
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

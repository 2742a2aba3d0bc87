// Stand-in for the event-transport runtime's factories of a part built from four others (DI-generated: the work initializer):
// gives the values of its providers, in order.
package compose;

import java.util.ArrayList;
import java.util.List;

public final class FourArgFactory implements s50.f_2 {
    public final Object[] providers;

    public FourArgFactory(Object a, Object b, Object c, Object d) {
        this.providers = new Object[] {a, b, c, d};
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

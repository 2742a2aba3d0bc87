// Stand-in for the event-transport runtime's factories of a part built from seven others (DI-generated: the uploader):
// gives the values of its providers, in order.
package compose;

import java.util.ArrayList;
import java.util.List;

public final class SevenArgFactory implements s50.f_2 {
    public final Object[] providers;

    public SevenArgFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.providers = new Object[] {a, b, c, d, e, f, g};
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

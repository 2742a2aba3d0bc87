package providers;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

/**
 * Makes a fresh cache; the kind picks which. Kind 27 is the phone dialer's cache by key, an
 * insertion-ordered map.
 */
public final class FreshCacheSupplier implements Supplier {
    public final int kind;

    public FreshCacheSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new LinkedHashMap<Object, Object>();
    }
}

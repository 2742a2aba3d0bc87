package app.drawing;

import java.util.List;
import java.util.function.Supplier;

/**
 * Chooses what an item's details come from: what is already held for it, when there is any, else
 * a fresh load from the supplier.
 */
public final class ColorDrawStrategy {
    public final int kind;

    public ColorDrawStrategy(int kind) {
        this.kind = kind;
    }

    /** The held values, one after another, or the stream the load gives. */
    public Object handle(List held, Supplier load, Object item) {
        if (held != null && !held.isEmpty()) {
            return z60.BaseObservable.t(held);
        }
        return load.get();
    }
}

package presenters;

import java.util.function.Supplier;

/**
 * Loads its content again on request: each reload asks the loader for a fresh result.
 */
public final class Reloader {
    public final Supplier<?> loader;

    public Reloader(Supplier<?> loader) {
        this.loader = loader;
    }

    public Object reload() {
        return loader.get();
    }
}

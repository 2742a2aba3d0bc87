package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Does a job for each item handed to it, by kind: 8 empties a cached credential entry (its list
 * or map of values) as the session logs out.
 */
public final class ContainerClearer implements Consumer<Object> {
    public final int kind;

    public ContainerClearer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        if (item instanceof Map) {
            ((Map) item).clear();
        } else {
            ((Collection) item).clear();
        }
    }
}

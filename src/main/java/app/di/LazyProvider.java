package app.di;

import javax.inject.Provider;

/**
 * Holds a value for the graph: get() gives it, and value reads it directly. A provider it holds is
 * asked once, on the first get(), and its answer is kept.
 */
public final class LazyProvider implements Provider<Object> {
    public Object value;
    public final int kind;
    private boolean resolved;

    public LazyProvider(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public synchronized Object get() {
        if (!resolved) {
            if (value instanceof Provider) {
                value = ((Provider) value).get();
            }
            resolved = true;
        }
        return value;
    }
}

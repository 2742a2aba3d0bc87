package calls;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * Reads its source's current value when called; null when the source holds none.
 */
public final class SourceCall implements Callable<Object> {
    public final Supplier<?> source;
    public final int kind;

    public SourceCall(Supplier<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return source.get();
    }
}

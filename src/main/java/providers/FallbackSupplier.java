package providers;

import java.util.function.Supplier;

import reactive.SingleTask;

/**
 * What an empty optional gives in place of a value: kind 19, a task that emits nothing but an
 * empty optional.
 */
public final class FallbackSupplier implements Supplier<Object> {
    public final int kind;

    public FallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return SingleTask.just(java.util.Optional.empty());
    }
}

// Stand-in for androidx's CallbackToFutureAdapter.Completer: completes the future that a callback
// API hands out; only the first outcome counts.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /** Completes the future with value; false when it had already completed. */
    public boolean set(Object value) {
        return future.complete(value);
    }

    /** Fails the future with error; false when it had already completed. */
    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
